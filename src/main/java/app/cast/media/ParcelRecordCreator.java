package app.cast.media;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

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
        RecordDetails recordDetails = null;
        ArrayList arrayList = null;
        long j = 0;
        int i2 = 0;
        int i3 = 0;
        boolean z = false;
        // The read loop runs until the position reaches end. Any id that never appears keeps its
        // default: null, 0 or false.
        int end = hc.b_2.i0(parcel);
        while (parcel.dataPosition() < end) {
            int header = hc.b_2.X(parcel);
            // Ids 2 to 11 map to constructor arguments in id order. Id 9 lands in i and id 4 in
            // i2, which is easy to swap.
            switch (hc.b_2.O(header)) {
                case 2:
                    str2 = hc.b_2.G(parcel, header);
                    break;
                case 3:
                    str = hc.b_2.G(parcel, header);
                    break;
                case 4:
                    i2 = hc.b_2.Z(parcel, header);
                    break;
                case 5:
                    str3 = hc.b_2.G(parcel, header);
                    break;
                case 6:
                    recordDetails = hc.b_2.C(parcel, header, RecordDetails.CREATOR);
                    break;
                case 7:
                    i3 = hc.b_2.Z(parcel, header);
                    break;
                case 8:
                    arrayList = hc.b_2.L(parcel, header, SongPageUpdateEvent.CREATOR);
                    break;
                case 9:
                    i = hc.b_2.Z(parcel, header);
                    break;
                case 10:
                    j = hc.b_2.c0(parcel, header);
                    break;
                case 11:
                    z = hc.b_2.P(parcel, header);
                    break;
                default:
                    // Ids with no case go to the default handler, and their values are not kept.
                    hc.b_2.h0(parcel, header);
                    break;
            }
        }
        hc.b_2.N(parcel, end);
        return new ParcelRecord(str2, str, i2, str3, recordDetails, i3, arrayList, i, j, z);
    }
}
