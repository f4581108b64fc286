/*
 * Rebuilds one EqualizerBandSettings from a SafeParcel Parcel. Field ids 2, 3 and 4 hold
 * frequency, Q factor and gain in dB as floats. Other ids are skipped, and the read must end
 * exactly at the object's end offset.
 */
package app.cast.media;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class EqualizerBandSettingsCreator implements Parcelable.Creator<EqualizerBandSettings> {
    @Override
    public EqualizerBandSettings createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Any float absent from the parcel stays 0.
        float frequency = 0;
        float qFactor = 0;
        float gainDb = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2: frequency = SafeParcelReader.readFloat(parcel, header); break;
                case 3: qFactor = SafeParcelReader.readFloat(parcel, header); break;
                case 4: gainDb = SafeParcelReader.readFloat(parcel, header); break;
                // Unknown ids are skipped by their encoded size.
                default: SafeParcelReader.skipUnknownField(parcel, header); break;
            }
        }
        // Fails with a parse exception unless the read stopped exactly at the end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new EqualizerBandSettings(frequency, qFactor, gainDb);
    }

    @Override
    public EqualizerBandSettings[] newArray(int size) {
        return new EqualizerBandSettings[size];
    }
}
