package app.cast.media;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Field ids 2 to 6 map, in order, onto the MediaStatusData constructor arguments.
 */
public final class MediaStatusDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = hc.b_2.i0(parcel);
        int i = 0;
        String title = null;
        ArrayList imageLists = null;
        ArrayList images = null;
        double ratio = 0.0d;
        // Absent fields keep 0, null or 0.0. Every branch must advance the data position, or the
        // loop never ends.
        while (parcel.dataPosition() < end) {
            int header = hc.b_2.X(parcel);
            int fieldId = hc.b_2.O(header);
            if (fieldId == 2) {
                i = hc.b_2.Z(parcel, header);
            } else if (fieldId == 3) {
                title = hc.b_2.G(parcel, header);
            } else if (fieldId == 4) {
                imageLists = hc.b_2.L(parcel, header, ImageListData.CREATOR);
            } else if (fieldId == 5) {
                images = hc.b_2.L(parcel, header, com.google.android.gms.common.images.b_2.CREATOR);
            } else if (fieldId != 6) {
                // Any id outside 2 to 6 goes to h0.
                hc.b_2.h0(parcel, header);
            } else {
                ratio = hc.b_2.T(parcel, header);
            }
        }
        hc.b_2.N(parcel, end);
        return new MediaStatusData(i, title, imageLists, images, ratio);
    }

    @Override
    public final Object[] newArray(int i) {
        return new MediaStatusData[i];
    }
}
