/*
 * Value object describing a media load: the content to load, whether to autoplay, where to start,
 * at what rate and which tracks are active, plus custom JSON. Instances come from
 * MediaLoadRequestDataBuilder, which supplies defaults and rejects playback rates outside the
 * allowed range; the constructor itself checks nothing.
 */
package app.cast.media;

import org.json.JSONObject;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MediaLoadRequestData {

    /**
     * Null when setActiveTrackIds was never called. The array is kept by reference, so later
     * writes by whoever holds it show through here.
     */
    @Nullable
    public final long[] activeTrackIds;
    public final boolean autoplay;
    public final long startTime;
    public final double playbackRate;

    /**
     * These inclusive bounds are enforced only in setPlaybackRate; a rate passed straight to the
     * constructor is not checked.
     */
    public static final double MIN_PLAYBACK_RATE = 0.5;
    public static final double MAX_PLAYBACK_RATE = 2.0;

    @Nullable
    public final String contentId;

    @Nullable
    public final String contentType;

    @Nullable
    public final JSONObject customData;

    public MediaLoadRequestData(
            boolean autoplay,
            long startTime,
            double playbackRate,
            long[] activeTrackIndices,
            JSONObject customData,
            String contentId,
            String contentType,
            BuilderMarker options) {
        // Each argument goes into its field as given, with no validation and no defensive copy.
        this.autoplay = autoplay;
        this.startTime = startTime;
        this.playbackRate = playbackRate;
        this.activeTrackIds = activeTrackIndices;
        this.customData = customData;
        this.contentId = contentId;
        this.contentType = contentType;
    }

    @Nullable
    public long[] getActiveTrackIds() {
        return activeTrackIds;
    }

    public boolean isAutoplay() {
        return autoplay;
    }

    @Nullable
    public String getContentId() {
        return contentId;
    }

    @Nullable
    public String getContentType() {
        return contentType;
    }

    @Nullable
    public JSONObject getCustomData() {
        return customData;
    }

    public long getStartTime() {
        return startTime;
    }

    public double getPlaybackRate() {
        return playbackRate;
    }

    public static class MediaLoadRequestDataBuilder {
        @Nullable
        public String contentId;

        @Nullable
        public String contentType;
        public long[] activeTrackIds;
        /**
         * Defaults used when a setter is never called: autoplay on, a start time of -1 passed
         * through unchanged, and a rate of 1.0; the ids, content type, tracks and custom data stay
         * null.
         */
        public boolean autoplay = true;
        public long startTime = -1;
        public double playbackRate = 1.0;

        @Nullable
        public JSONObject customData;

        /**
         * Each call creates a new MediaLoadRequestData from the builder's current values; the
         * track array and JSON object are shared by reference with the builder and with earlier
         * builds.
         */
        @NonNull
        public MediaLoadRequestData build() {
            return new MediaLoadRequestData(
                    autoplay,
                    startTime,
                    playbackRate,
                    activeTrackIds,
                    customData,
                    contentId,
                    contentType,
                    null);
        }

        @NonNull
        public MediaLoadRequestDataBuilder setActiveTrackIds(@NonNull long[] activeTrackIndices) {
            this.activeTrackIds = activeTrackIndices;
            return this;
        }

        @NonNull
        public MediaLoadRequestDataBuilder setAutoplay(boolean autoplay) {
            this.autoplay = autoplay;
            return this;
        }

        @NonNull
        public MediaLoadRequestDataBuilder setContentId(@Nullable String contentId) {
            this.contentId = contentId;
            return this;
        }

        @NonNull
        public MediaLoadRequestDataBuilder setContentType(@Nullable String contentType) {
            this.contentType = contentType;
            return this;
        }

        @NonNull
        public MediaLoadRequestDataBuilder setCustomData(@Nullable JSONObject customData) {
            this.customData = customData;
            return this;
        }

        @NonNull
        public MediaLoadRequestDataBuilder setStartTime(long startTime) {
            this.startTime = startTime;
            return this;
        }

        @NonNull
        public MediaLoadRequestDataBuilder setPlaybackRate(double playbackRate) {
            // Double.compare keeps both ends inclusive, so 0.5 and 2.0 pass while 2.01 and 0.49
            // throw; NaN compares above every value, so it is rejected too.
            if (Double.compare(playbackRate, MediaLoadRequestData.MAX_PLAYBACK_RATE) > 0
                    || Double.compare(playbackRate, MediaLoadRequestData.MIN_PLAYBACK_RATE) < 0) {
                throw new IllegalArgumentException("playbackRate must be between PLAYBACK_RATE_MIN and PLAYBACK_RATE_MAX");
            }
            this.playbackRate = playbackRate;
            return this;
        }
    }
}
