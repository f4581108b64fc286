/*
 * Reads a CastOptions from a safe-parcel Parcel. After validating the object header, it reads
 * tagged fields until the recorded end position and stores each one, by field id, into a local
 * variable. It then builds the CastOptions from all the locals. Fields absent from the parcel keep
 * the defaults set before the loop, and the order in which fields appear in the parcel does not
 * matter.
 */
package cast.session;

import android.os.Parcel;
import android.os.Parcelable;

import app.cast.media.LaunchOptions;

import com.google.android.gms.cast.framework.media.CastMediaOptions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;
import java.util.List;

public final class CastOptionsCreator implements Parcelable.Creator<CastOptions> {
    @Override
    public CastOptions createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String receiverApplicationId = null;
        List<String> supportedNamespaces = null;
        boolean stopReceiver = false;
        LaunchOptions launchOptions = null;
        boolean resumeSavedSession = false;
        CastMediaOptions mediaOptions = null;
        boolean reconnection = false;
        double volumeDelta = 0;
        boolean ipv6 = false;
        boolean outputSwitcher = false;
        boolean remoteToLocal = false;
        // Unlike supportedNamespaces, which stays null when absent, discoveryIds defaults to an
        // empty list.
        List<String> discoveryIds = new ArrayList<>();
        boolean sessionTransfer = false;
        int persistCastButton = 0;
        boolean resumeAfterTransfer = false;
        // Each header carries a field id and size, and each read moves the position past its field
        // until end is reached.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2: receiverApplicationId = SafeParcelReader.createString(parcel, header); break;
                case 3: supportedNamespaces = SafeParcelReader.createStringList(parcel, header); break;
                case 4: stopReceiver = SafeParcelReader.readBoolean(parcel, header); break;
                case 5: launchOptions = SafeParcelReader.createParcelable(parcel, header, LaunchOptions.CREATOR); break;
                case 6: resumeSavedSession = SafeParcelReader.readBoolean(parcel, header); break;
                case 7: mediaOptions = SafeParcelReader.createParcelable(parcel, header, CastMediaOptions.CREATOR); break;
                case 8: reconnection = SafeParcelReader.readBoolean(parcel, header); break;
                case 9: volumeDelta = SafeParcelReader.readDouble(parcel, header); break;
                case 10: ipv6 = SafeParcelReader.readBoolean(parcel, header); break;
                case 11: outputSwitcher = SafeParcelReader.readBoolean(parcel, header); break;
                case 12: remoteToLocal = SafeParcelReader.readBoolean(parcel, header); break;
                case 13: discoveryIds = SafeParcelReader.createStringList(parcel, header); break;
                case 14: sessionTransfer = SafeParcelReader.readBoolean(parcel, header); break;
                case 15: persistCastButton = SafeParcelReader.readInt(parcel, header); break;
                case 16: resumeAfterTransfer = SafeParcelReader.readBoolean(parcel, header); break;
                // Unknown ids are skipped by their size, so a parcel with extra fields still
                // reads.
                default: SafeParcelReader.skipUnknownField(parcel, header); break;
            }
        }
        // Checks that the reads ended exactly at the object's end position.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new CastOptions(receiverApplicationId, supportedNamespaces, stopReceiver, launchOptions, resumeSavedSession,
                mediaOptions, reconnection, volumeDelta, ipv6, outputSwitcher, remoteToLocal, discoveryIds, sessionTransfer,
                persistCastButton, resumeAfterTransfer);
    }

    @Override
    public CastOptions[] newArray(int size) {
        // The array's slots are all null.
        return new CastOptions[size];
    }
}
