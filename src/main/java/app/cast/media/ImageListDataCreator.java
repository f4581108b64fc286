package app.cast.media;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Reads field 2 as images, 3 as bundle and 4 as the int. Absent fields keep null, null and 0.
 */
public final class ImageListDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = hc.b_2.i0(parcel);
        Bundle bundle = null;
        ArrayList images = null;
        int i = 0;
        // Every branch must advance the data position, or the loop never ends.
        while (parcel.dataPosition() < end) {
            int header = hc.b_2.X(parcel);
            int fieldId = hc.b_2.O(header);
            if (fieldId == 2) {
                images = hc.b_2.L(parcel, header, com.google.android.gms.common.images.b_2.CREATOR);
            } else if (fieldId == 3) {
                bundle = hc.b_2.g(parcel, header);
            } else if (fieldId != 4) {
                hc.b_2.h0(parcel, header);
            } else {
                // Id 4 is read in this final else, after any other unknown id has gone to h0.
                i = hc.b_2.Z(parcel, header);
            }
        }
        hc.b_2.N(parcel, end);
        return new ImageListData(images, bundle, i);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ImageListData[i];
    }
}
