/*
 * Rebuilds a MediaStatusData from a safe parcel. It reads the int (id 2), the title (id 3), a list
 * of ImageListData (id 4), a list of WebImage (id 5) and a double (id 6), and skips other ids.
 * Absent fields keep null, 0 or 0.0.
 */
package app.cast.media;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import com.google.android.gms.common.images.WebImage;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class MediaStatusDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Defaults used when a field is absent; a parcel with no fields at all gives 0, null,
        // null, null and 0.0.
        int i = 0;
        String title = null;
        ArrayList imageLists = null;
        ArrayList images = null;
        double ratio = 0.0d;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 2) {
                i = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 3) {
                title = SafeParcelReader.createString(parcel, header);
            } else if (fieldId == 4) {
                imageLists = SafeParcelReader.createTypedList(parcel, header, ImageListData.CREATOR);
            } else if (fieldId == 5) {
                images = SafeParcelReader.createTypedList(parcel, header, WebImage.CREATOR);
            } else if (fieldId != 6) {
                // Any id other than 2 to 6 is skipped, so only id 6 reaches the readDouble branch.
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                ratio = SafeParcelReader.readDouble(parcel, header);
            }
        }
        // Rejects a parcel whose reads did not end exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new MediaStatusData(i, title, imageLists, images, ratio);
    }

    @Override
    public final Object[] newArray(int i) {
        return new MediaStatusData[i];
    }
}
