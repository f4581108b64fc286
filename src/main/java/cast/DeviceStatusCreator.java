/*
 * Rebuilds a DeviceStatus from a parcel. It reads fields by id, in whatever order they come, until
 * the object's end position, then calls the seven-argument constructor.
 */
package cast;

import android.os.Parcel;
import android.os.Parcelable;

import app.cast.media.EqualizerSettings;
import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class DeviceStatusCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        // Fields missing from the parcel keep these starting values (0, 0.0, false or null), not
        // the NaN and -1 of DeviceStatus's no-argument constructor.
        int standbyState = 0;
        // The object's end position; the loop stops once the read position reaches it.
        int y = SafeParcelReader.validateObjectHeader(in);
        EqualizerSettings equalizerSettings = null;
        ApplicationMetadata applicationMetadata = null;
        double stepInterval = 0.0d;
        int activeInputState = 0;
        boolean muteState = false;
        double volume = 0.0d;
        while (in.dataPosition() < y) {
            int x = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(x)) {
                case 2:
                    volume = SafeParcelReader.readDouble(in, x);
                    break;
                case 3:
                    muteState = SafeParcelReader.readBoolean(in, x);
                    break;
                case 4:
                    activeInputState = SafeParcelReader.readInt(in, x);
                    break;
                case 5:
                    applicationMetadata = SafeParcelReader.createParcelable(in, x, ApplicationMetadata.CREATOR);
                    break;
                case 6:
                    standbyState = SafeParcelReader.readInt(in, x);
                    break;
                case 7:
                    equalizerSettings = SafeParcelReader.createParcelable(in, x, EqualizerSettings.CREATOR);
                    break;
                case 8:
                    stepInterval = SafeParcelReader.readDouble(in, x);
                    break;
                default:
                    // Unknown ids are skipped by their recorded size, so a parcel carrying extra
                    // fields still parses.
                    SafeParcelReader.skipUnknownField(in, x);
                    break;
            }
        }
        // Throws if the read position does not land exactly on the end position.
        SafeParcelReader.ensureAtEnd(in, y);
        return new DeviceStatus(volume, muteState, activeInputState, applicationMetadata, standbyState, equalizerSettings, stepInterval);
    }

    @Override
    public final Object[] newArray(int size) {
        // The array factory that Parcelable.Creator requires.
        return new DeviceStatus[size];
    }
}
