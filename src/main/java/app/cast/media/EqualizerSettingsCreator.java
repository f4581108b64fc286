/*
 * Rebuilds EqualizerSettings from a SafeParcel Parcel. Field ids 2 and 3 each hold a nested
 * EqualizerBandSettings, decoded through that class's CREATOR. Other ids are skipped, and the read
 * must end exactly at the object's end.
 */
package app.cast.media;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class EqualizerSettingsCreator implements Parcelable.Creator<EqualizerSettings> {
    @Override
    public EqualizerSettings createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Either band stays null if its field is absent.
        EqualizerBandSettings lowShelf = null;
        EqualizerBandSettings highShelf = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                // The nested object carries its own header and end offset, which its creator
                // checks.
                case 2: lowShelf = SafeParcelReader.createParcelable(parcel, header, EqualizerBandSettings.CREATOR); break;
                case 3: highShelf = SafeParcelReader.createParcelable(parcel, header, EqualizerBandSettings.CREATOR); break;
                default: SafeParcelReader.skipUnknownField(parcel, header); break;
            }
        }
        // Fails with a parse exception unless the read position is exactly at the end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new EqualizerSettings(lowShelf, highShelf);
    }

    @Override
    public EqualizerSettings[] newArray(int size) {
        return new EqualizerSettings[size];
    }
}
