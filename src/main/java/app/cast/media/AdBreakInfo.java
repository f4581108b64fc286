/*
 * An immutable record of one ad break: its playback position, id, duration, clip id array and its
 * watched, embedded and expanded flags. Values come in through the Builder or the annotated
 * constructor. writeToParcel writes them under field ids 2 to 8, and CREATOR (an
 * AdBreakInfoCreator) is the matching Parcelable factory. toJson renders the same data for JSON,
 * with both times passed through LogUtils.millisToSeconds. equals compares every field, while
 * hashCode hashes only the id.
 */
package app.cast.media;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import cast.LogUtils;
import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "AdBreakInfoCreator")
@SafeParcelable.Reserved(1)
public class AdBreakInfo extends AbstractSafeParcelable {

    /**
     * A mutable collector for AdBreakInfo values. Any setter that is never called leaves the Java
     * default: a null id and clip id array, zero duration and false flags. build() passes these
     * values to the constructor exactly as they are.
     */
    public static class Builder {
        public String id;
        public long durationInMs;
        public boolean watched;
        public boolean embedded;
        public String[] breakClipIds;
        public boolean expanded;
        public final long playbackPositionInMs;

        /**
         * The playback position is the only value that must be given up front, and it cannot
         * change after the Builder is made.
         */
        public Builder(final long playbackPositionInMs) {
            this.playbackPositionInMs = playbackPositionInMs;
        }

        @NonNull
        public AdBreakInfo build() {
            // The arguments follow the constructor's order (position, id, duration, watched, clip
            // ids, embedded, expanded), not the order of the Builder's fields. Reordering them
            // would silently swap values of the same type.
            return new AdBreakInfo(
                    playbackPositionInMs, id, durationInMs , watched, breakClipIds, embedded, expanded);
        }

        @NonNull
        public Builder setBreakClipIds(@NonNull String[] breakClipIds) {
            // Only the array reference is stored, so later changes to the caller's array show up
            // in every AdBreakInfo built from this Builder.
            this.breakClipIds = breakClipIds;
            return this;
        }

        @NonNull
        public Builder setDurationInMs(long durationInMs) {
            this.durationInMs  = durationInMs ;
            return this;
        }

        @NonNull
        public Builder setId(@NonNull String id) {
            this.id = id;
            return this;
        }

        @NonNull
        public Builder setEmbedded(boolean embedded) {
            this.embedded = embedded;
            return this;
        }

        @KeepForSdk
        @NonNull
        public Builder setExpanded(final boolean expanded) {
            this.expanded = expanded;
            return this;
        }

        @NonNull
        public Builder setWatched(boolean watched) {
            this.watched = watched;
            return this;
        }

    }

    @NonNull
    public static final Parcelable.Creator<AdBreakInfo> CREATOR =
            new AdBreakInfoCreator();

    /**
     * The field ids here must match the constructor's Param ids and the ids used in writeToParcel;
     * id 1 is reserved.
     */
    @SafeParcelable.Field(id = 2, getter = "getPlaybackPositionInMs")
    public final long playbackPositionInMs;

    @SafeParcelable.Field(id = 3, getter = "getId")
    public final String id;

    @SafeParcelable.Field(id = 4, getter = "getDurationInMs")
    public final long durationInMs ;

    @SafeParcelable.Field(id = 5, getter = "isWatched")
    public final boolean watched;

    @SafeParcelable.Field(id = 6, getter = "getBreakClipIds")
    public final String[] breakClipIds;

    @SafeParcelable.Field(id = 7, getter = "isEmbedded")
    public final boolean embedded;

    @SafeParcelable.Field(id = 8, getter = "isExpanded")
    public final boolean expanded;

    /**
     * Every argument is stored as given, including the clip id array reference; nothing is copied
     * or checked.
     */
    @SafeParcelable.Constructor
    public AdBreakInfo(
            @SafeParcelable.Param(id = 2) long playbackPositionInMs,
            @NonNull @SafeParcelable.Param(id = 3) String id,
            @SafeParcelable.Param(id = 4) long durationInMs,
            @SafeParcelable.Param(id = 5) boolean watched,
            @NonNull @SafeParcelable.Param(id = 6) String[] breakClipIds,
            @SafeParcelable.Param(id = 7) boolean embedded,
            @SafeParcelable.Param(id = 8) boolean expanded){
        this.playbackPositionInMs = playbackPositionInMs;
        this.id = id;
        this.durationInMs = durationInMs;
        this.watched = watched;
        this.breakClipIds = breakClipIds;
        this.embedded = embedded;
        this.expanded = expanded;
    }

    @NonNull
    public final JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("id", id);
            json.put("position", LogUtils.millisToSeconds(playbackPositionInMs));
            json.put("isWatched", watched);
            json.put("isEmbedded", embedded);
            json.put("duration", LogUtils.millisToSeconds(durationInMs));
            json.put("expanded", expanded);
            // When breakClipIds is null, the "breakClipIds" key is left out entirely, while an
            // empty array produces an empty JSON array.
            if (breakClipIds != null) {
                JSONArray ids = new JSONArray();
                for (String breakClipId : breakClipIds) {
                    ids.put(breakClipId);
                }
                json.put("breakClipIds", ids);
            }
        } catch (JSONException error) {
        }
        // If a put throws, the exception is swallowed and the object is returned holding only the
        // keys added before the failure.
        return json;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof AdBreakInfo)) {
            return false;
        }

        AdBreakInfo that = (AdBreakInfo) other;
        // Arrays.equals compares the clip ids element by element, so two separate arrays with the
        // same contents count as equal.
        return LogUtils.equal(id, that.id)
                && playbackPositionInMs == that.playbackPositionInMs
                && durationInMs == that.durationInMs
                && watched == that.watched
                && Arrays.equals(breakClipIds, that.breakClipIds)
                && embedded == that.embedded
                && expanded == that.expanded;
    }

    @NonNull
    public String[] getBreakClipIds() {
        return breakClipIds;
    }

    public long getDurationInMs() {
        return durationInMs ;
    }

    @NonNull
    public String getId() {
        return id;
    }

    public long getPlaybackPositionInMs() {
        return playbackPositionInMs;
    }

    public boolean isEmbedded() {
        return embedded;
    }

    @KeepForSdk
    public boolean isExpanded() {
        return expanded;
    }

    public boolean isWatched() {
        return watched;
    }


    @Override
    public int hashCode() {
        // Only id is hashed, which stays consistent with equals because equal objects share id. A
        // null id hashes to 0.
        return id == null ? 0 : id.hashCode();
    }

    @Override
    public void writeToParcel(@NonNull Parcel out, int flags) {
        // beginObjectHeader returns the header position, and finishObjectHeader later fills in the
        // object's length there; every field write must sit between the two calls.
        int j = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeLong(out, 2, getPlaybackPositionInMs());
        // Passing false means a null id or null clip id array is simply not written, so that field
        // is absent from the parcel.
        SafeParcelWriter.writeString(out, 3, getId(), false);
        SafeParcelWriter.writeLong(out, 4, getDurationInMs());
        SafeParcelWriter.writeBoolean(out, 5, isWatched());
        SafeParcelWriter.writeStringArray(out, 6, getBreakClipIds(), false);
        SafeParcelWriter.writeBoolean(out, 7, isEmbedded());
        SafeParcelWriter.writeBoolean(out, 8, isExpanded());
        SafeParcelWriter.finishObjectHeader(out, j);
    }
}
