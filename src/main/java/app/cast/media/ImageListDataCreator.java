/*
 * Rebuilds an ImageListData from a safe parcel. It walks the field headers up to the end of the
 * object and keeps the image list (id 2), the bundle (id 3) and the int (id 4). Any field that is
 * absent keeps its null or 0 default.
 */
package app.cast.media;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import com.google.android.gms.common.images.WebImage;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ImageListDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Bundle bundle = null;
        ArrayList images = null;
        // Stays 0 when field 4 is absent from the parcel.
        int i = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 2) {
                images = SafeParcelReader.createTypedList(parcel, header, WebImage.CREATOR);
            } else if (fieldId == 3) {
                bundle = SafeParcelReader.createBundle(parcel, header);
            } else if (fieldId != 4) {
                // Unknown ids, including 1, are skipped by their header length, so parcels with
                // extra fields still read.
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                i = SafeParcelReader.readInt(parcel, header);
            }
        }
        // Fails if reading stopped anywhere other than the end offset given by the object header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ImageListData(images, bundle, i);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ImageListData[i];
    }
}
