/*
 * Value with final fields for a media queue to load: ids, type, name, container, repeat mode,
 * items, start index, start time and shuffle flag. It is flattened into a Parcel in safe-parcel
 * form with field ids 2 to 11.
 */
package app.cast.media;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

/**
 * A media queue to load: its ids, container, items and where to start.
 */
public final class ParcelRecord extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelRecord> CREATOR = new ParcelRecordCreator();

    public final String id;
    public final String entity;
    public final int queueType;
    public final String name;
    public final MediaStatusData container;
    public final int repeatMode;
    public final List<MediaQueueItem> items;
    public final int startIndex;
    public final long startTime;
    public final boolean shuffle;

    public ParcelRecord(String id, String entity, int queueType, String name, MediaStatusData container, int repeatMode,
                        List<MediaQueueItem> items, int startIndex, long startTime, boolean shuffle) {
        this.id = id;
        this.entity = entity;
        this.queueType = queueType;
        this.name = name;
        this.container = container;
        this.repeatMode = repeatMode;
        this.items = items;
        this.startIndex = startIndex;
        this.startTime = startTime;
        this.shuffle = shuffle;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // All fields must be written between this call and finishObjectHeader, which back-fills
        // the total size at the offset returned here.
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 2, id, false);
        SafeParcelWriter.writeString(dest, 3, entity, false);
        SafeParcelWriter.writeInt(dest, 4, queueType);
        SafeParcelWriter.writeString(dest, 5, name, false);
        // The container is written as a nested safe-parcelable under id 6 and receives the same
        // flags. With the final false, a null container writes nothing for this id.
        SafeParcelWriter.writeParcelable(dest, 6, container, flags, false);
        SafeParcelWriter.writeInt(dest, 7, repeatMode);
        // Items are written as a typed list, each by its own writeToParcel, and a null list is
        // likewise skipped.
        SafeParcelWriter.writeTypedList(dest, 8, items, false);
        SafeParcelWriter.writeInt(dest, 9, startIndex);
        SafeParcelWriter.writeLong(dest, 10, startTime);
        SafeParcelWriter.writeBoolean(dest, 11, shuffle);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
