/*
 * Value with final fields for a media container's type, title, sections, images and duration,
 * flattened into a Parcel in safe-parcel form; reading it back is left to the CREATOR instance.
 */
package app.cast.media;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.images.WebImage;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

/**
 * The container of a media queue: its type, title, sections, images and duration.
 */
public final class MediaStatusData extends AbstractSafeParcelable {
    public static final Parcelable.Creator<MediaStatusData> CREATOR = new MediaStatusDataCreator();

    public final int containerType;
    public final String title;
    public final List<ImageListData> sections;
    public final List<WebImage> images;
    public final double durationSeconds;

    public MediaStatusData(int containerType, String title, List<ImageListData> sections, List<WebImage> images, double durationSeconds) {
        this.containerType = containerType;
        this.title = title;
        this.sections = sections;
        this.images = images;
        this.durationSeconds = durationSeconds;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // beginObjectHeader reserves a size header and returns its offset, and finishObjectHeader
        // back-fills the size there, so every field write must sit between the two calls.
        int start = SafeParcelWriter.beginObjectHeader(dest);
        // Each field is tagged with an id, 2 through 6 here; a reader matches on these ids, so
        // changing an id or a field's type breaks parcels already produced.
        SafeParcelWriter.writeInt(dest, 2, containerType);
        // With the final false, a null title is skipped rather than written as an explicit null;
        // the two lists below behave the same way.
        SafeParcelWriter.writeString(dest, 3, title, false);
        SafeParcelWriter.writeTypedList(dest, 4, sections, false);
        SafeParcelWriter.writeTypedList(dest, 5, images, false);
        SafeParcelWriter.writeDouble(dest, 6, durationSeconds);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
