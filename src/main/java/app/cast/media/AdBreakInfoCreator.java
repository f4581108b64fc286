/*
 * Rebuilds an AdBreakInfo from a SafeParcel-encoded Parcel. createFromParcel reads field headers
 * until the object's end offset. It keeps the value of each known field id, skips any other id,
 * and checks that reading stopped exactly at the end before it constructs the object.
 */
package app.cast.media;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AdBreakInfoCreator implements Parcelable.Creator<AdBreakInfo> {
    @Override
    public AdBreakInfo createFromParcel(Parcel parcel) {
        // The returned end offset bounds the loop below. Any field absent from the parcel keeps
        // its default here: 0 for numbers, null for strings and the array, false for flags.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        long position = 0;
        String id = null;
        long duration = 0;
        boolean watched = false;
        String[] breakClipIds = null;
        boolean embedded = false;
        boolean expanded = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2: position = SafeParcelReader.readLong(parcel, header); break;
                case 3: id = SafeParcelReader.createString(parcel, header); break;
                case 4: duration = SafeParcelReader.readLong(parcel, header); break;
                case 5: watched = SafeParcelReader.readBoolean(parcel, header); break;
                case 6: breakClipIds = SafeParcelReader.createStringArray(parcel, header); break;
                case 7: embedded = SafeParcelReader.readBoolean(parcel, header); break;
                case 8: expanded = SafeParcelReader.readBoolean(parcel, header); break;
                // An unknown id is skipped by its encoded size, so a parcel carrying extra fields
                // still reads cleanly.
                default: SafeParcelReader.skipUnknownField(parcel, header); break;
            }
        }
        // Fails with a parse exception unless the read position is exactly at the end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new AdBreakInfo(position, id, duration, watched, breakClipIds, embedded, expanded);
    }

    @Override
    public AdBreakInfo[] newArray(int size) {
        return new AdBreakInfo[size];
    }
}
