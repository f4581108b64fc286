/*
 * Rebuilds a ParcelRecord from a SafeParcel. It reads the object header to learn where the record
 * ends, decodes each field by its id until that point, and passes the collected values to the
 * ParcelRecord constructor. newArray supplies typed arrays for the parcel framework.
 */
package app.cast.media;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelRecordCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new ParcelRecord[i];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        String str = null;
        int i = 0;
        String str2 = null;
        String str3 = null;
        MediaStatusData recordDetails = null;
        ArrayList arrayList = null;
        long j = 0;
        int i2 = 0;
        int i3 = 0;
        boolean z = false;
        // Returns the absolute parcel position where this object's data stops; reading past it
        // would consume whatever follows.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Ids 2 through 11 map to the ten constructor arguments in id order. Fields may arrive
            // in any order, and a repeated id overwrites the earlier value.
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    str2 = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    str = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    i2 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    str3 = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    recordDetails = SafeParcelReader.createParcelable(parcel, header, MediaStatusData.CREATOR);
                    break;
                case 7:
                    i3 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 8:
                    arrayList = SafeParcelReader.createTypedList(parcel, header, MediaQueueItem.CREATOR);
                    break;
                case 9:
                    i = SafeParcelReader.readInt(parcel, header);
                    break;
                case 10:
                    j = SafeParcelReader.readLong(parcel, header);
                    break;
                case 11:
                    z = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped by their encoded size, so records that carry extra
                    // fields still decode.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Fields absent from the parcel keep their starting values: null for the strings, details
        // and list, 0 for the numbers and false for the flag.
        return new ParcelRecord(str2, str, i2, str3, recordDetails, i3, arrayList, i, j, z);
    }
}
