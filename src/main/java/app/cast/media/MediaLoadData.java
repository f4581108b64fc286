/*
 * Holds the data of a media load request and converts it to and from the LOAD message JSON and a
 * SafeParcel. toJson writes the media, autoplay, start time in seconds, rate, tracks, credentials
 * and custom data. fromJson reads those keys back through a Builder, while queueData and requestId
 * travel only in the parcel. Custom data is kept as a JSONObject but crosses the constructor and
 * the parcel as a string.
 */
package app.cast.media;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import cast.LogUtils;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.util.JsonUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Arrays;

/**
 * The data of a media load request; field ids 2 to 13 are those MediaLoadDataCreator reads.
 */
public final class MediaLoadData extends AbstractSafeParcelable {
    public static final Parcelable.Creator<MediaLoadData> CREATOR = new MediaLoadDataCreator();

    /**
     * Null when no media is set; toJson then writes no media key.
     */
    @Nullable
    public final MediaInfo mediaInfo;
    @Nullable
    public final ParcelRecord queueData;
    @Nullable
    public final Boolean autoplay;
    /**
     * Milliseconds, with -1 meaning unset. toJson converts it to seconds and fromJson multiplies
     * by 1000.
     */
    public final long position;
    public final double playbackRate;
    @Nullable
    public final long[] activeTrackIds;
    @Nullable
    public final JSONObject customData;
    /**
     * Null credential fields vanish from the JSON, because JSONObject.put with a null value
     * removes the key.
     */
    @Nullable
    public final String credentials;
    @Nullable
    public final String credentialsType;
    @Nullable
    public final String atvCredentials;
    @Nullable
    public final String atvCredentialsType;
    /**
     * Written only to the parcel, never to the JSON.
     */
    public final long requestId;

    public MediaLoadData(@Nullable MediaInfo mediaInfo, @Nullable ParcelRecord queueData, @Nullable Boolean autoplay, long position,
                         double playbackRate, @Nullable long[] activeTrackIds, @Nullable String customDataJson,
                         @Nullable String credentials, @Nullable String credentialsType, @Nullable String atvCredentials,
                         @Nullable String atvCredentialsType, long requestId) {
        this.mediaInfo = mediaInfo;
        this.queueData = queueData;
        this.autoplay = autoplay;
        this.position = position;
        this.playbackRate = playbackRate;
        this.activeTrackIds = activeTrackIds;
        // Parsed from the string here, so callers pass custom data as JSON text.
        this.customData = LogUtils.parseJson(customDataJson);
        this.credentials = credentials;
        this.credentialsType = credentialsType;
        this.atvCredentials = atvCredentials;
        this.atvCredentialsType = atvCredentialsType;
        this.requestId = requestId;
    }

    /** The LOAD message body: media, autoplay, start time in seconds, tracks and custom data. */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            if (mediaInfo != null) {
                // The media object comes from a MediaQueueItem's JSON, keeping only its media
                // part.
                json.put("media", new MediaQueueItem.Builder(mediaInfo).build().toJson().optJSONObject("media"));
            }
            if (autoplay != null) {
                json.put("autoplay", autoplay);
            }
            if (position != -1) {
                // Omitted when the position is unset, so the receiver applies its own start.
                json.put("currentTime", LogUtils.millisToSeconds(position));
            }
            // Always written; from the Builder it is 1.0 unless changed.
            json.put("playbackRate", playbackRate);
            if (activeTrackIds != null) {
                JSONArray ids = new JSONArray();
                for (long id : activeTrackIds) {
                    ids.put(id);
                }
                json.put("activeTrackIds", ids);
            }
            json.put("credentials", credentials);
            json.put("credentialsType", credentialsType);
            json.put("atvCredentials", atvCredentials);
            json.put("atvCredentialsType", atvCredentialsType);
            json.put("customData", customData);
        } catch (JSONException e) {
            // A JSON failure yields an empty object, never a half-filled one.
            return new JSONObject();
        }
        return json;
    }

    /** Reads what {@link #toJson()} writes. */
    public static MediaLoadData fromJson(JSONObject json) {
        Builder builder = new Builder();
        JSONObject media = json.optJSONObject("media");
        if (media != null) {
            try {
                // MediaQueueItem parses a queue item, so the media object is wrapped back under a
                // media key before parsing.
                builder.setMediaInfo(new MediaQueueItem(new JSONObject().put("media", media)).getMedia());
            } catch (JSONException e) {
                // Unparseable media leaves the media info null and the rest still loads.
                builder.setMediaInfo(null);
            }
        }
        if (json.has("autoplay")) {
            // When the key is absent the Builder's true is kept, so autoplay is on unless the JSON
            // says otherwise.
            builder.setAutoplay(json.optBoolean("autoplay"));
        }
        if (json.has("currentTime")) {
            // For example, currentTime 2.5 becomes Math.round(2500.0), which is 2500 ms. Without
            // the key the position stays -1.
            builder.setPosition(Math.round(json.optDouble("currentTime") * 1000));
        }
        JSONArray ids = json.optJSONArray("activeTrackIds");
        if (ids != null) {
            long[] trackIds = new long[ids.length()];
            for (int i = 0; i < trackIds.length; i++) {
                // An element that is not a number reads as 0.
                trackIds[i] = ids.optLong(i);
            }
            builder.setActiveTrackIds(trackIds);
        }
        // Builder has no setters for the rate or the credentials, so these fields are set
        // directly; a missing rate falls back to 1.0.
        builder.playbackRate = json.optDouble("playbackRate", 1.0);
        // The fallback of null makes a missing key come out as null, not as a string.
        builder.credentials = json.optString("credentials", null);
        builder.credentialsType = json.optString("credentialsType", null);
        builder.atvCredentials = json.optString("atvCredentials", null);
        builder.atvCredentialsType = json.optString("atvCredentialsType", null);
        // build always leaves queueData null and requestId 0, as the JSON carries neither.
        return builder.setCustomData(json.optJSONObject("customData")).build();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaLoadData)) {
            return false;
        }
        MediaLoadData that = (MediaLoadData) other;
        // Track ids are compared by content, and custom data by JSON equivalence rather than by
        // object identity.
        return Objects.equal(mediaInfo, that.mediaInfo) && Objects.equal(queueData, that.queueData)
                && Objects.equal(autoplay, that.autoplay) && position == that.position && playbackRate == that.playbackRate
                && Arrays.equals(activeTrackIds, that.activeTrackIds) && JsonUtils.areJsonValuesEquivalent(customData, that.customData)
                && Objects.equal(credentials, that.credentials) && Objects.equal(credentialsType, that.credentialsType)
                && Objects.equal(atvCredentials, that.atvCredentials) && Objects.equal(atvCredentialsType, that.atvCredentialsType)
                && requestId == that.requestId;
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode hashes the track ids by content, in line with Arrays.equals; custom data
        // is hashed through its string form.
        return Objects.hashCode(mediaInfo, queueData, autoplay, position, playbackRate, Arrays.hashCode(activeTrackIds),
                String.valueOf(customData), credentials, credentialsType, atvCredentials, atvCredentialsType, requestId);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Returns the header position that finishObjectHeader uses to fill in the length.
        int start = SafeParcelWriter.beginObjectHeader(dest);
        // With false, null fields are left out of the parcel, and the creator then keeps its
        // defaults.
        SafeParcelWriter.writeParcelable(dest, 2, mediaInfo, flags, false);
        SafeParcelWriter.writeParcelable(dest, 3, queueData, flags, false);
        SafeParcelWriter.writeBooleanObject(dest, 4, autoplay, false);
        SafeParcelWriter.writeLong(dest, 5, position);
        SafeParcelWriter.writeDouble(dest, 6, playbackRate);
        SafeParcelWriter.writeLongArray(dest, 7, activeTrackIds, false);
        // Written as text, matching the string the constructor parses.
        SafeParcelWriter.writeString(dest, 8, customData == null ? null : customData.toString(), false);
        SafeParcelWriter.writeString(dest, 9, credentials, false);
        SafeParcelWriter.writeString(dest, 10, credentialsType, false);
        SafeParcelWriter.writeString(dest, 11, atvCredentials, false);
        SafeParcelWriter.writeString(dest, 12, atvCredentialsType, false);
        // The last of fields 2 to 13; the creator has to read the same ids.
        SafeParcelWriter.writeLong(dest, 13, requestId);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }

    /** Builds load data; autoplay is on, the start position unset (-1) and the rate 1. */
    public static final class Builder {
        private MediaInfo mediaInfo;
        private Boolean autoplay = true;
        private long position = -1;
        private double playbackRate = 1.0;
        private long[] activeTrackIds;
        private JSONObject customData;
        private String credentials;
        private String credentialsType;
        private String atvCredentials;
        private String atvCredentialsType;

        public Builder setMediaInfo(@Nullable MediaInfo mediaInfo) {
            this.mediaInfo = mediaInfo;
            return this;
        }

        public Builder setAutoplay(@Nullable Boolean autoplay) {
            this.autoplay = autoplay;
            return this;
        }

        public Builder setPosition(long position) {
            this.position = position;
            return this;
        }

        public Builder setActiveTrackIds(@Nullable long[] activeTrackIds) {
            this.activeTrackIds = activeTrackIds;
            return this;
        }

        public Builder setCustomData(@Nullable JSONObject customData) {
            this.customData = customData;
            return this;
        }

        public MediaLoadData build() {
            // queueData is always null and requestId 0; custom data is turned into text for the
            // constructor to parse again.
            return new MediaLoadData(mediaInfo, null, autoplay, position, playbackRate, activeTrackIds,
                    customData == null ? null : customData.toString(), credentials, credentialsType, atvCredentials,
                    atvCredentialsType, 0);
        }
    }
}
