/*
 * Implements the media namespace control channel. Each command method builds a JSON body, and send
 * stamps it with a type and a fresh request id, records a Tracker under that id and passes the
 * text to the channel. Answers arrive through onSessionStatusChanged, which matches the requestId
 * to its Tracker and completes the caller's SequenceCallback. MEDIA_STATUS answers also replace
 * the cached MediaStatus, its session id and the time it arrived, which the position getter and
 * the session-bound commands read. Failed deliveries and a lost sink end pending requests through
 * the same tracker bookkeeping.
 */
package cast;

import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.cast.media.MediaLoadData;
import app.cast.media.SessionState;

import com.google.android.gms.cast.MediaError;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaSeekOptions;
import com.google.android.gms.cast.MediaStatus;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The media control channel: builds the media namespace commands, matches the receiver's answers to
 * the requests by request id and keeps the last media status.
 */
public class SequenceGenerator extends MediaChannel {
    public static final String NAMESPACE = "urn:x-cast:com.google.cast.media";

    /** Request ids still waiting for an answer. */
    private final Map<Long, Tracker> trackers = new HashMap<>();
    /**
     * One instance per channel, handed out by getFetcher; its refetch reads and writes pending.
     */
    private final Fetcher fetcher = new Fetcher();
    @Nullable
    private MediaStatus mediaStatus;
    /**
     * Session id taken from the last MEDIA_STATUS. It is 0 when that status was empty, and it is
     * sent in every session-bound command.
     */
    private long mediaSessionId;
    /**
     * Value of elapsedRealtime when the last status was parsed; getStreamPosition extrapolates
     * from it.
     */
    private long statusTime;
    /**
     * Goes up by one each time a new status changes the queue item count; read through
     * getLocalSequenceNumber.
     */
    private long localSequenceNumber;
    @Nullable
    private MediaPlayerListener updateListener;
    /** The status fetch in flight, if any. */
    @Nullable
    private SequenceCallback pending;

    public SequenceGenerator(@Nullable String clientId) {
        super(NAMESPACE, "MediaControlChannel", clientId);
    }

    public final void setUpdateListener(@Nullable MediaPlayerListener listener) {
        this.updateListener = listener;
    }

    @Nullable
    public final MediaStatus getMediaStatus() {
        return mediaStatus;
    }

    @Nullable
    public final MediaInfo getMediaInfo() {
        return mediaStatus == null ? null : mediaStatus.getMediaInfo();
    }

    public final long getStreamDuration() {
        MediaInfo info = getMediaInfo();
        return info == null ? 0 : info.getStreamDuration();
    }

    /** The last reported position, moved on by the time played since the report. */
    public final long getStreamPosition() {
        if (mediaStatus == null) {
            return 0;
        }
        long position = mediaStatus.getStreamPosition();
        if (mediaStatus.getPlayerState() == MediaStatus.PLAYER_STATE_PLAYING) {
            // Elapsed real time times the playback rate is added only while playing. Example: a
            // reported 10000 ms, a status 4000 ms old and rate 1.5 give 16000; with a duration of
            // 12000 the result is capped at 12000. A duration of 0 means no cap.
            position += (long) ((SystemClock.elapsedRealtime() - statusTime) * mediaStatus.getPlaybackRate());
            long duration = getStreamDuration();
            if (duration > 0 && position > duration) {
                position = duration;
            }
        }
        return position;
    }

    /** The receiver's id of the current media session. */
    @NonNull
    public final String getSessionId() {
        // Empty text when no status is known, otherwise the numeric session id written out as
        // text.
        return mediaStatus == null ? "" : String.valueOf(mediaSessionId);
    }

    public static long getLocalSequenceNumber(SequenceGenerator generator) {
        return generator.localSequenceNumber;
    }

    public static Fetcher getFetcher(SequenceGenerator generator) {
        return generator.fetcher;
    }

    public static void setPending(SequenceGenerator generator, @Nullable SequenceCallback pending) {
        generator.pending = pending;
    }

    /** Fetches the receiver's status again when the local queue may be out of step. */
    public final class Fetcher {
        public void refetch() {
            // At most one status fetch is in flight; further calls return at once until pending is
            // cleared through setPending.
            if (pending != null) {
                return;
            }
            // Stored before the request goes out, so a call made while sending already finds a
            // fetch in flight.
            pending = new ForwardingSequenceCallback(SequenceGenerator.this, null);
            try {
                requestStatus(pending, null);
            } catch (IllegalStateException e) {
                // A failed send leaves no fetch in flight, so the next refetch can try again.
                pending = null;
            }
        }
    }

    // Commands

    public final void load(SequenceCallback callback, MediaLoadData data) {
        JSONObject message = data.toJson();
        // LOAD does not go through session(), so it can be sent before any media status is known;
        // its whole body comes from data.toJson.
        send(callback, message, "LOAD");
    }

    public final void play(SequenceCallback callback, @Nullable JSONObject customData) throws SequenceException {
        send(callback, session(customData), "PLAY");
    }

    public final void stop(SequenceCallback callback, @Nullable JSONObject customData) throws SequenceException {
        send(callback, session(customData), "STOP");
    }

    public final void seek(SequenceCallback callback, MediaSeekOptions options) throws SequenceException {
        JSONObject message = session(options.getCustomData());
        // Positions are milliseconds and are sent as seconds; for example 90500 ms goes out as
        // 90.5.
        put(message, "currentTime", LogUtils.millisToSeconds(options.getPosition()));
        // Any other resume state leaves resumeState out of the message.
        if (options.getResumeState() == MediaSeekOptions.RESUME_STATE_PLAY) {
            put(message, "resumeState", "PLAYBACK_START");
        } else if (options.getResumeState() == MediaSeekOptions.RESUME_STATE_PAUSE) {
            put(message, "resumeState", "PLAYBACK_PAUSE");
        }
        send(callback, message, "SEEK");
    }

    public final void setStreamVolume(SequenceCallback callback, double level, @Nullable JSONObject customData) throws SequenceException {
        JSONObject message = session(customData);
        // Volume goes as a nested object holding only level; put turns org.json's rejection of a
        // NaN or infinite level into IllegalArgumentException.
        put(message, "volume", put(new JSONObject(), "level", level));
        send(callback, message, "SET_VOLUME");
    }

    public final void setStreamMute(SequenceCallback callback, boolean muted, @Nullable JSONObject customData) throws SequenceException {
        JSONObject message = session(customData);
        put(message, "volume", put(new JSONObject(), "muted", muted));
        send(callback, message, "SET_VOLUME");
    }

    public final void setActiveTracks(SequenceCallback callback, long[] trackIds) throws SequenceException {
        JSONObject message = session(null);
        JSONArray ids = new JSONArray();
        for (long id : trackIds) {
            ids.put(id);
        }
        put(message, "activeTrackIds", ids);
        send(callback, message, "EDIT_TRACKS_INFO");
    }

    public final void requestStatus(SequenceCallback callback, @Nullable JSONObject customData) {
        JSONObject message = new JSONObject();
        if (mediaStatus != null) {
            // The session id is added only once a status exists, so GET_STATUS can be sent before
            // any session, unlike the commands built with session().
            put(message, "mediaSessionId", mediaSessionId);
        }
        // JSONObject.put with a null value removes the key, so null customData leaves the field
        // out here and in session().
        put(message, "customData", customData);
        send(callback, message, "GET_STATUS");
    }

    public final void resumeSession(SequenceCallback callback, SessionState state) {
        JSONObject message = new JSONObject();
        put(message, "sessionState", state.toJson());
        send(callback, message, "RESUME_SESSION");
    }

    public final void queueLoad(SequenceCallback callback, int startIndex, long currentTime, MediaQueueItem[] items,
                                int repeatMode, @Nullable Integer queueType, @Nullable Double playbackRate,
                                @Nullable JSONObject customData) {
        JSONObject message = new JSONObject();
        put(message, "items", toJson(items));
        put(message, "startIndex", startIndex);
        put(message, "repeatMode", repeatMode(repeatMode));
        // -1 means no start position; for example 30000 ms goes out as currentTime 30.0.
        if (currentTime != -1) {
            put(message, "currentTime", LogUtils.millisToSeconds(currentTime));
        }
        if (playbackRate != null) {
            put(message, "playbackRate", playbackRate);
        }
        put(message, "customData", customData);
        send(callback, message, "QUEUE_LOAD");
    }

    public final void queueInsert(SequenceCallback callback, MediaQueueItem[] items, int insertBefore, int currentItemId,
                                  int currentItemIndex, long currentTime, @Nullable JSONObject customData) throws SequenceException {
        JSONObject message = session(customData);
        put(message, "items", toJson(items));
        // In the queue commands, 0, -1 and null each mean "not set" for their field and leave its
        // key out of the message.
        if (insertBefore != 0) {
            put(message, "insertBefore", insertBefore);
        }
        if (currentItemId != 0) {
            put(message, "currentItemId", currentItemId);
        }
        if (currentItemIndex != -1) {
            put(message, "currentItemIndex", currentItemIndex);
        }
        if (currentTime != -1) {
            put(message, "currentTime", LogUtils.millisToSeconds(currentTime));
        }
        // Queue-changing commands wrap the caller's callback in SequenceResyncCallback; the
        // read-only queue and status requests hand the caller's callback to send directly.
        send(new SequenceResyncCallback(this, callback), message, "QUEUE_INSERT");
    }

    public final void queueRemove(SequenceCallback callback, int[] itemIds, @Nullable JSONObject customData) throws SequenceException {
        JSONObject message = session(customData);
        put(message, "itemIds", toJson(itemIds));
        send(new SequenceResyncCallback(this, callback), message, "QUEUE_REMOVE");
    }

    public final void queueReorder(SequenceCallback callback, int[] itemIds, int insertBefore, @Nullable JSONObject customData) throws SequenceException {
        JSONObject message = session(customData);
        put(message, "itemIds", toJson(itemIds));
        if (insertBefore != 0) {
            put(message, "insertBefore", insertBefore);
        }
        send(new SequenceResyncCallback(this, callback), message, "QUEUE_REORDER");
    }

    public final void queueUpdate(SequenceCallback callback, int currentItemId, long currentTime, @Nullable MediaQueueItem[] items,
                                  int jump, @Nullable Integer repeatMode, @Nullable Boolean shuffle,
                                  @Nullable JSONObject customData) throws SequenceException {
        JSONObject message = session(customData);
        if (currentItemId != 0) {
            put(message, "currentItemId", currentItemId);
        }
        if (currentTime != -1) {
            put(message, "currentTime", LogUtils.millisToSeconds(currentTime));
        }
        if (items != null) {
            put(message, "items", toJson(items));
        }
        if (jump != 0) {
            put(message, "jump", jump);
        }
        if (repeatMode != null) {
            put(message, "repeatMode", repeatMode(repeatMode));
        }
        if (shuffle != null) {
            put(message, "shuffle", shuffle);
        }
        send(new SequenceResyncCallback(this, callback), message, "QUEUE_UPDATE");
    }

    public final void queueGetItemIds(SequenceCallback callback, @Nullable JSONObject customData) throws SequenceException {
        send(callback, session(customData), "QUEUE_GET_ITEM_IDS");
    }

    public final void queueGetItems(SequenceCallback callback, int[] itemIds) throws SequenceException {
        JSONObject message = session(null);
        put(message, "itemIds", toJson(itemIds));
        send(callback, message, "QUEUE_GET_ITEMS");
    }

    // Answers

    /** Handles one message of the media namespace from the receiver. */
    public final void onSessionStatusChanged(String message) {
        // parseJson returns null for malformed text; such a message is logged and dropped without
        // completing any request.
        JSONObject json = LogUtils.parseJson(message);
        if (json == null) {
            logger.logWarning("Message is not JSON: %s", message);
            return;
        }
        String type = json.optString("type");
        // A missing requestId becomes -1 and is looked up like any other id; if no tracker holds
        // it, only the cached status can change.
        long requestId = json.optLong("requestId", -1);
        switch (type) {
            case "MEDIA_STATUS":
                // The status is stored before the request is completed, so the callback already
                // sees the new status.
                onMediaStatus(json.optJSONArray("status"));
                complete(requestId, 0, json.optJSONObject("customData"));
                break;
            case "QUEUE_ITEM_IDS":
            case "QUEUE_ITEMS":
                // The whole answer is the result, so the caller can read the item ids or items
                // from it.
                complete(requestId, 0, json);
                break;
            case "ERROR": {
                MediaStatusHolder holder = new MediaStatusHolder();
                holder.json = json.optJSONObject("customData");
                // detailedErrorCode is passed only when present and null otherwise; a missing
                // reason also becomes null.
                holder.mediaError = new MediaError(type, requestId,
                        json.has("detailedErrorCode") ? json.optInt("detailedErrorCode") : null, json.optString("reason", null), holder.json);
                if (updateListener != null) {
                    updateListener.onMediaError(holder.mediaError);
                }
                // Here the result is the holder carrying both the MediaError and the customData,
                // unlike the other branches, which pass customData or the whole answer.
                complete(requestId, 2100, holder);
                break;
            }
            case "INVALID_REQUEST":
                complete(requestId, 2001, json.optJSONObject("customData"));
                break;
            case "LOAD_CANCELLED":
                complete(requestId, 2101, json.optJSONObject("customData"));
                break;
            default:
                // LOAD_FAILED, INVALID_PLAYER_STATE and any other failure.
                complete(requestId, 2100, json.optJSONObject("customData"));
                break;
        }
    }

    /** The message of a request could not be delivered. */
    public final void onRequestFailed(long requestId, int statusCode) {
        // No answer body exists, so the request completes with the given status code and a null
        // result.
        complete(requestId, statusCode, null);
    }

    /** Every request still waiting fails: its answer can no longer arrive. */
    @Override
    public final void onSinkDisconnected() {
        // Each Tracker was added to this list by send; the list is cleared only after every
        // listener has been notified.
        notifyAllListeners();
        getListeners().clear();
    }

    private void onMediaStatus(@Nullable JSONArray statuses) {
        MediaStatus previous = mediaStatus;
        try {
            // Only the first entry of the status array is used; a null or empty array clears the
            // status and sets the session id to 0.
            JSONObject status = statuses == null || statuses.length() == 0 ? null : statuses.getJSONObject(0);
            mediaStatus = status == null ? null : new MediaStatus(status);
            mediaSessionId = status == null ? 0 : status.getLong("mediaSessionId");
        } catch (JSONException e) {
            // A malformed status returns before the time stamp and before any listener call.
            logger.logError("Malformed media status: %s", e.getMessage());
            return;
        }
        // Stamped even when there is no listener, so position extrapolation uses the latest
        // status.
        statusTime = SystemClock.elapsedRealtime();
        if (updateListener == null) {
            return;
        }
        updateListener.onStatusUpdated();
        MediaInfo before = previous == null ? null : previous.getMediaInfo();
        // Media counts as changed only when the content id differs; going from no status to a
        // status with media is a change.
        if (!LogUtils.equal(before == null ? null : before.getContentId(), getMediaInfo() == null ? null : getMediaInfo().getContentId())) {
            updateListener.onMetadataUpdated();
        }
        // A null status counts as 0 items, so clearing a non-empty queue also raises the sequence
        // number.
        if (queueSize(previous) != queueSize(mediaStatus)) {
            localSequenceNumber++;
            updateListener.onQueueStatusUpdated();
        }
    }

    private static int queueSize(@Nullable MediaStatus status) {
        return status == null ? 0 : status.getQueueItemCount();
    }

    private void complete(long requestId, int statusCode, @Nullable Object result) {
        Tracker tracker;
        // The lock guards only the map; the callback runs outside it.
        synchronized (trackers) {
            tracker = trackers.remove(requestId);
        }
        // An unknown or already completed id is ignored, so a duplicate answer completes nothing.
        if (tracker != null) {
            getListeners().remove(tracker);
            tracker.callback.onRequestCompleted(requestId, statusCode, result);
        }
    }

    private void fail(Tracker tracker, int statusCode) {
        synchronized (trackers) {
            // Reached through MediaListener.fail, so the listener list is left to its owner;
            // onSinkDisconnected clears it after notifying.
            trackers.remove(tracker.requestId);
        }
        tracker.callback.onRequestCompleted(tracker.requestId, statusCode, null);
    }

    /** A message on the current media session; fails when there is none. */
    private JSONObject session(@Nullable JSONObject customData) throws SequenceException {
        if (mediaStatus == null) {
            // Every command built on this needs a known status and throws SequenceException before
            // anything is sent.
            throw new SequenceException();
        }
        JSONObject message = new JSONObject();
        put(message, "mediaSessionId", mediaSessionId);
        put(message, "customData", customData);
        return message;
    }

    private void send(SequenceCallback callback, JSONObject message, String type) {
        // The tracker is registered before the text goes out, so an answer that arrives before
        // send returns still finds it.
        long requestId = nextRequestId();
        put(message, "type", type);
        put(message, "requestId", requestId);
        Tracker tracker = new Tracker(requestId, callback);
        synchronized (trackers) {
            trackers.put(requestId, tracker);
        }
        addListener(tracker);
        try {
            sendTextMessage(message.toString(), requestId, null);
        } catch (IllegalStateException e) {
            synchronized (trackers) {
                trackers.remove(requestId);
            }
            getListeners().remove(tracker);
            throw e;
        }
        // Called only after the message went out, with the same id the answer will carry.
        callback.onRequestSent(requestId);
    }

    private static String repeatMode(int mode) {
        switch (mode) {
            case MediaStatus.REPEAT_MODE_REPEAT_ALL:
                return "REPEAT_ALL";
            case MediaStatus.REPEAT_MODE_REPEAT_SINGLE:
                return "REPEAT_SINGLE";
            case MediaStatus.REPEAT_MODE_REPEAT_ALL_AND_SHUFFLE:
                return "REPEAT_ALL_AND_SHUFFLE";
            default:
                // Any unrecognised mode is sent as REPEAT_OFF.
                return "REPEAT_OFF";
        }
    }

    private static JSONArray toJson(MediaQueueItem[] items) {
        JSONArray array = new JSONArray();
        for (MediaQueueItem item : items) {
            array.put(item.toJson());
        }
        return array;
    }

    private static JSONArray toJson(int[] ids) {
        JSONArray array = new JSONArray();
        for (int id : ids) {
            array.put(id);
        }
        return array;
    }

    private static JSONObject put(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            // Turns the checked JSONException into an unchecked one, for example when a NaN double
            // is put.
            throw new IllegalArgumentException(e);
        }
        return json;
    }

    /** A request waiting for its answer. */
    private final class Tracker implements MediaListener {
        final long requestId;
        final SequenceCallback callback;

        Tracker(long requestId, SequenceCallback callback) {
            this.requestId = requestId;
            this.callback = callback;
        }

        /**
         * Completes this request with the given status code and a null result.
         */
        @Override
        public void fail(int statusCode) {
            SequenceGenerator.this.fail(this, statusCode);
        }
    }
}
