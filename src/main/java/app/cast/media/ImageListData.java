/*
 * Carries a list of web images, a Bundle of values and an int media type across a Parcel.
 * writeToParcel writes them as SafeParcel fields 2, 3 and 4 inside one object header. CREATOR
 * reads them back.
 */
package app.cast.media;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.images.WebImage;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

/**
 * Images and values of one media item, as read by ImageListDataCreator.
 */
public final class ImageListData extends AbstractSafeParcelable {
    /**
     * Must decode the same field ids that writeToParcel writes.
     */
    public static final Parcelable.Creator<ImageListData> CREATOR = new ImageListDataCreator();

    public final List<WebImage> images;
    public final Bundle values;
    public final int mediaType;

    public ImageListData(List<WebImage> images, Bundle values, int mediaType) {
        this.images = images;
        this.values = values;
        this.mediaType = mediaType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Returns the header position; finishObjectHeader later fills in the object's length from
        // it.
        int start = SafeParcelWriter.beginObjectHeader(dest);
        // With false, a null list or bundle is left out instead of being written as null, and the
        // reader then keeps its default.
        SafeParcelWriter.writeTypedList(dest, 2, images, false);
        SafeParcelWriter.writeBundle(dest, 3, values, false);
        SafeParcelWriter.writeInt(dest, 4, mediaType);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
