/*
 * Media and queue commands and listener hooks for one cast session, built around a single
 * SequenceGenerator client. Overloads fill in default arguments and hand off to a fuller variant.
 * For example, loadMedia ends in loadMediaFull with autoplay true and position -1. The static
 * accessors give request classes such as QueueAddItemsRequest, which calls getClient, the
 * controller's client, event listener and lock. The notify methods call whichever listener is set
 * at that moment and skip any slot that is empty.
 */
package app.cast.media;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cast.SequenceGenerator;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;

import org.json.JSONObject;
import com.google.android.gms.cast.MediaQueueItem;

/**
 * Controller for media on a cast session. Every command builds a request object and hands it to
 * googleApiClient.execute, returning that PendingResult. The getters read state from client while
 * holding lock.
 */
@SuppressLint("MissingRemoteException")
@Deprecated
public class RemoteMediaController implements CastChannel.SessionStatusCallback {
    public static final int REPEAT_OFF = 0;

    public static final int REPEAT_SINGLE = 1;

    public static final int REPEAT_ALL = 2;

    /**
     * Status codes for results: STATUS_OK is 0, and the four error codes take the consecutive
     * values 2100 to 2103.
     */
    public static final int STATUS_OK = 0;

    public static final int STATUS_INTERRUPTED = 2100;

    public static final int STATUS_FAILED = 2101;

    public static final int STATUS_REPLACED = 2102;

    public static final int STATUS_TIMED_OUT = 2103;

    /**
     * Takes its value from SequenceGenerator.NAMESPACE instead of holding its own text, so the log
     * tag follows that constant.
     */
    @NonNull public static final String LOG_TAG = SequenceGenerator.NAMESPACE;

    /**
     * Created once in the constructor and never replaced. Every state read and every request
     * reached through getClient uses this instance.
     */
    public final SequenceGenerator client;
    public final MediaEventListener eventListener;
    /**
     * All four listener slots start null and can be set back to null. The notify methods skip a
     * null slot.
     */
    @Nullable public RemoteMediaController.OnSessionUpdatedListener sessionListener;
    @Nullable public RemoteMediaController.OnMetadataUpdatedListener metadataListener;
    @Nullable public RemoteMediaController.OnStatusUpdatedListener statusListener;
    @Nullable public RemoteMediaController.OnQueueUpdatedListener queueListener;

    /**
     * Guards reads of client state in the getters, and collaborators get the same object through
     * getLock. getSessionId reads the client without it.
     */
    public final Object lock = new Object();

    /**
     * Creates the client, then attaches a MediaUpdateListener and a MediaEventListener that both
     * wrap this controller. The event listener is also kept in eventListener, so getEventListener
     * returns the same instance the client uses as its sink.
     */
    public RemoteMediaController() {
        client = new SequenceGenerator(null);

        client.setUpdateListener(new MediaUpdateListener(this));
        eventListener = new MediaEventListener(this);
        client.setSink(eventListener);
    }

    /**
     * Each getter returns a value read while holding lock, which may already be out of date once
     * the lock is released.
     */
    public long getStreamPosition() {
        synchronized (lock) {
            return client.getStreamPosition();
        }
    }

    @Nullable
    public MediaInfo getMediaInfo() {
        synchronized (lock) {
            return client.getMediaInfo();
        }
    }

    @Nullable
    public MediaStatus getMediaStatus() {
        synchronized (lock) {
            return client.getMediaStatus();
        }
    }

    public long getStreamDuration() {
        synchronized (lock) {
            return client.getStreamDuration();
        }
    }

    @NonNull
    public PendingResult<RemoteMediaController.RemoteMediaResult> seekToWithState(@NonNull GoogleApiClient googleApiClient, long position, int resumeState) {
        return seekToWithOptions(googleApiClient, position, resumeState, null);
    }

    @NonNull
    public PendingResult<RemoteMediaController.RemoteMediaResult> seekToWithOptions(@NonNull GoogleApiClient googleApiClient, final long position, final int resumeState, @Nullable final JSONObject customData) {
        return googleApiClient.execute(new TimedJsonRequest(this, googleApiClient, position, resumeState, customData));
    }

    @NonNull
    public PendingResult<RemoteMediaController.RemoteMediaResult> seekTo(@NonNull GoogleApiClient googleApiClient, long position) {
        // Fixes resumeState at 0, so seekTo(client, 5000) sends a TimedJsonRequest with position
        // 5000, resumeState 0 and null custom data.
        return seekToWithOptions(googleApiClient, position, 0, null);
    }

    @NonNull
    public PendingResult<RemoteMediaController.RemoteMediaResult> playWithOptions(@NonNull GoogleApiClient googleApiClient, @Nullable final JSONObject customData) {
        // Play sends a JsonMessageRequest that carries only customData, which is null when reached
        // through play().
        return googleApiClient.execute(new JsonMessageRequest(this, googleApiClient, customData));
    }

    @NonNull
    public PendingResult<RemoteMediaController.RemoteMediaResult> play(@NonNull GoogleApiClient googleApiClient) {
        return playWithOptions(googleApiClient, null);
    }

    @NonNull
    public PendingResult<RemoteMediaController.RemoteMediaResult> stopWithOptions(@NonNull GoogleApiClient googleApiClient, @Nullable final JSONObject customData) {
        // Stop sends a StopRequest with the given custom data; stop() passes null.
        return googleApiClient.execute(new StopRequest(this, googleApiClient, customData));
    }

    @NonNull
    public PendingResult<RemoteMediaController.RemoteMediaResult> stop(@NonNull final GoogleApiClient googleApiClient) {
        return stopWithOptions(googleApiClient, null);
    }

    @NonNull
    public PendingResult<RemoteMediaController.RemoteMediaResult> setActiveTrackIds(@NonNull final GoogleApiClient googleApiClient, @NonNull final long[] activeTrackIds) {
        // The id array goes to SetActiveTracksRequest as given. This command has no custom data
        // variant.
        return googleApiClient.execute(new SetActiveTracksRequest(this, googleApiClient, activeTrackIds));
    }

    /**
     * Sets a new listener for status updates.
     *
     * @param listener The new listener or null.
     */
    public void setStatusListener(@Nullable RemoteMediaController.OnStatusUpdatedListener listener) {
        // Replaces any earlier listener, since only one status listener is held at a time.
        statusListener = listener;
    }

    /**
     * Sets a new listener for session updates.
     *
     * @param listener The new listener or null.
     */
    public void setSessionListener(@Nullable RemoteMediaController.OnSessionUpdatedListener listener) {
        sessionListener = listener;
    }

    /**
     * Sets a new listener for metadata updates.
     *
     * @param listener The new listener or null.
     */
    public void setMetadataListener(@Nullable RemoteMediaController.OnMetadataUpdatedListener listener) {
        metadataListener = listener;
    }

    /**
     * Sets a new listener for queue updates.
     *
     * @param listener The new listener or null.
     */
    public void setQueueListener(@Nullable RemoteMediaController.OnQueueUpdatedListener listener) {
        queueListener = listener;
    }

    @NonNull
    public PendingResult<RemoteMediaController.RemoteMediaResult> setMuted(@NonNull GoogleApiClient googleApiClient, boolean muted) {
        return setMutedWithOptions(googleApiClient, muted, null);
    }

    @NonNull
    public PendingResult<RemoteMediaController.RemoteMediaResult> setMutedWithOptions(@NonNull GoogleApiClient googleApiClient, final boolean muted, @Nullable final JSONObject customData) {
        // setMuted reaches this with null custom data.
        return googleApiClient.execute(new SetMutedRequest(this, googleApiClient, muted, customData));
    }

    @NonNull
    public PendingResult<RemoteMediaController.RemoteMediaResult> setVolume(@NonNull GoogleApiClient googleApiClient, double streamVolume) throws IllegalArgumentException {
        return setVolumeWithOptions(googleApiClient, streamVolume, null);
    }

    @NonNull
    public PendingResult<RemoteMediaController.RemoteMediaResult> setVolumeWithOptions(@NonNull GoogleApiClient googleApiClient, final double streamVolume, @Nullable final JSONObject customData) throws IllegalArgumentException {
        // streamVolume goes unchanged to SetVolumeRequest; this method does no range check of its
        // own.
        return googleApiClient.execute(new SetVolumeRequest(this, googleApiClient, streamVolume, customData));
    }

    @NonNull
    public PendingResult<RemoteMediaController.RemoteMediaResult> requestMediaStatus(@NonNull GoogleApiClient googleApiClient) {
        // Builds the same MediaStatusRequest as requestCurrentState, with null custom data.
        return googleApiClient.execute(new MediaStatusRequest(this, googleApiClient, null));
    }

    @NonNull
    public PendingResult<RemoteMediaController.RemoteMediaResult> setSessionOptions(@NonNull GoogleApiClient googleApiClient, @NonNull final SessionState sessionOptions) {
        return googleApiClient.execute(new SetSessionOptionsRequest(this, googleApiClient, sessionOptions));
    }

    @NonNull
    public String getSessionId() {
        // Unlike the media-state getters, reads the client without taking lock.
        return client.getSessionId();
    }

    @Override
    public void onSessionStatusChanged(@NonNull CastDevice castDevice, @NonNull String applicationId, @NonNull String sessionId) {
        // Forwards only sessionId to the client; castDevice and applicationId are ignored.
        client.onSessionStatusChanged(sessionId);
    }

    @NonNull
    public PendingResult<RemoteMediaController.RemoteMediaResult> loadMedia(@NonNull GoogleApiClient googleApiClient, @NonNull MediaInfo mediaInfo) {
        // Defaults are autoplay true, position -1, no active track ids and no custom data.
        return loadMediaFull(googleApiClient, mediaInfo, true, -1, null, null);
    }

    @NonNull
    public PendingResult<RemoteMediaController.RemoteMediaResult> loadMediaAutoplay(@NonNull GoogleApiClient googleApiClient, @NonNull MediaInfo mediaInfo, boolean autoplay) {
        return loadMediaFull(googleApiClient, mediaInfo, autoplay, -1, null, null);
    }

    @NonNull
    public PendingResult<RemoteMediaController.RemoteMediaResult> loadMediaAtTime(@NonNull GoogleApiClient googleApiClient, @NonNull MediaInfo mediaInfo, boolean autoplay, final long position) {
        return loadMediaFull(googleApiClient, mediaInfo, autoplay, position, null, null);
    }

    @NonNull
    public PendingResult<RemoteMediaController.RemoteMediaResult> loadMediaWithOptions(@NonNull GoogleApiClient googleApiClient, @NonNull MediaInfo mediaInfo, boolean autoplay, final long position, @Nullable JSONObject customData) {
        return loadMediaFull(googleApiClient, mediaInfo, autoplay, position, null, customData);
    }

    @NonNull
    public PendingResult<RemoteMediaController.RemoteMediaResult> loadMediaFull(
            @NonNull final GoogleApiClient googleApiClient,
            @NonNull final MediaInfo mediaInfo,
            final boolean autoplay,
            final long position,
            @Nullable final long[] activeTrackIds,
            @Nullable final JSONObject customData) {

        // Every load overload ends here. The shorter ones always pass null activeTrackIds, and
        // this method passes nulls through without checking them.
        return googleApiClient.execute(new MediaLoadRequest(this, googleApiClient, mediaInfo, autoplay, position, activeTrackIds, customData));
    }

    @NonNull
    public PendingResult<RemoteMediaController.RemoteMediaResult> queueAppendItem(
            @NonNull GoogleApiClient googleApiClient,
            @NonNull MediaQueueItem item,
            @NonNull JSONObject customData) throws IllegalArgumentException {
        // Wraps the item in a one-element array and uses 0 as beforeItemId, so it follows the
        // queueInsertItems path into a QueueAddItemsRequest.
        return queueInsertItems(googleApiClient, new MediaQueueItem[] {item}, 0, customData);
    }

    @NonNull
    public PendingResult<RemoteMediaController.RemoteMediaResult> queueInsertItemAtTime(
            @NonNull GoogleApiClient googleApiClient,
            @NonNull MediaQueueItem newItem,
            int beforeItemId,
            long position,
            @Nullable JSONObject customData) {
        return googleApiClient.execute(new QueueInsertItemRequest(this, googleApiClient, newItem, beforeItemId, position, customData));
    }

    @NonNull
    public PendingResult<RemoteMediaController.RemoteMediaResult> queueInsertItemAt(
            @NonNull GoogleApiClient googleApiClient,
            @NonNull MediaQueueItem newItem,
            int beforeItemId,
            @Nullable JSONObject customData) {
        // Passes position -1 to the timed variant, as queueInsertItemsAt and queueSetActiveItem
        // also do.
        return queueInsertItemAtTime(googleApiClient, newItem, beforeItemId, -1, customData);
    }

    @NonNull
    public PendingResult<RemoteMediaController.RemoteMediaResult> queueInsertItems(
            @NonNull GoogleApiClient googleApiClient,
            @NonNull MediaQueueItem[] items,
            int beforeItemId,
            @Nullable JSONObject customData) throws IllegalArgumentException {
        // beforeItemId becomes the request's index field, which QueueAddItemsRequest passes to the
        // client's queueInsert.
        return googleApiClient.execute(new QueueAddItemsRequest(this, googleApiClient, items, beforeItemId, customData));
    }

    @NonNull
    public PendingResult<RemoteMediaController.RemoteMediaResult> queueInsertItemsAtTime(@NonNull GoogleApiClient googleApiClient,
            @NonNull MediaQueueItem[] items, int beforeItemId, int referenceIndex, long position,
            @Nullable JSONObject customData) throws IllegalArgumentException {
        // Unlike queueInsertItems, also carries referenceIndex and position, through a separate
        // QueueInsertItemsAtTimeRequest.
        return googleApiClient.execute(new QueueInsertItemsAtTimeRequest(this, googleApiClient, items, beforeItemId, referenceIndex, position, customData));
    }

    @NonNull
    public PendingResult<RemoteMediaController.RemoteMediaResult> queueInsertItemsAt(
            @NonNull GoogleApiClient googleApiClient,
            @NonNull MediaQueueItem[] items,
            int beforeItemId,
            int referenceIndex,
            @Nullable JSONObject customData) throws IllegalArgumentException {
        return queueInsertItemsAtTime(googleApiClient, items, beforeItemId, referenceIndex, -1, customData);
    }

    @NonNull
    public PendingResult<RemoteMediaController.RemoteMediaResult> queueSetActiveItemAtTime(
            @NonNull GoogleApiClient googleApiClient,
            int newItemId,
            long position,
            @Nullable JSONObject customData) {
        // Builds a QueueRemoveItemRequest from newItemId, position and customData;
        // queueSetActiveItem reaches this with position -1.
        return googleApiClient.execute(new QueueRemoveItemRequest(this, googleApiClient, newItemId, position, customData));
    }

    @NonNull
    public PendingResult<RemoteMediaController.RemoteMediaResult> queueSetActiveItem(
            @NonNull GoogleApiClient googleApiClient,
            int newItemId,
            @Nullable JSONObject customData) {
        return queueSetActiveItemAtTime(googleApiClient, newItemId, -1, customData);
    }

    @NonNull
    public PendingResult<RemoteMediaController.RemoteMediaResult> queueMoveItem(
            @NonNull GoogleApiClient googleApiClient,
            int itemIdToMove,
            int newBeforeItemId,
            @Nullable JSONObject customData) {
        return googleApiClient.execute(new QueueMoveItemRequest(this, googleApiClient, itemIdToMove, newBeforeItemId, customData));
    }

    @NonNull
    public PendingResult<RemoteMediaController.RemoteMediaResult> queueReorderItemsTo(
            @NonNull GoogleApiClient googleApiClient,
            @NonNull int[] itemIdsToMove,
            int newBeforeItemId,
            @Nullable JSONObject customData) throws IllegalArgumentException {
        // Differs from queueReorderItems only by also sending newBeforeItemId, through
        // QueueReorderToRequest.
        return googleApiClient.execute(new QueueReorderToRequest(this, googleApiClient, itemIdsToMove, newBeforeItemId, customData));
    }

    @NonNull
    public PendingResult<RemoteMediaController.RemoteMediaResult> queueReorderItems(
            @NonNull GoogleApiClient googleApiClient,
            @NonNull int[] itemIdsToMove,
            @Nullable JSONObject customData) throws IllegalArgumentException {
        return googleApiClient.execute(new QueueReorderRequest(this, googleApiClient, itemIdsToMove, customData));
    }

    @NonNull
    public PendingResult<RemoteMediaController.RemoteMediaResult> queueRemoveItem(
            @NonNull GoogleApiClient googleApiClient,
            int itemId,
            @Nullable JSONObject customData) {
        // A single itemId goes to QueueRemoveItemsRequest as given.
        return googleApiClient.execute(new QueueRemoveItemsRequest(this, googleApiClient, itemId, customData));
    }

    @NonNull
    public PendingResult<RemoteMediaController.RemoteMediaResult> queueUpdateItems(
            @NonNull GoogleApiClient googleApiClient,
            @NonNull MediaQueueItem[] items,
            @Nullable JSONObject customData) {
        return googleApiClient.execute(new QueueUpdateItemsRequest(this, googleApiClient, items, customData));
    }

    @NonNull
    public PendingResult<RemoteMediaController.RemoteMediaResult> queueJumpToIndex(
            @NonNull GoogleApiClient googleApiClient,
            int offset,
            @Nullable JSONObject customData) {
        // offset goes to QueueJumpRequest as given; this method does not check it against the
        // queue length.
        return googleApiClient.execute(new QueueJumpRequest(this, googleApiClient, offset, customData));
    }

    @NonNull
    public PendingResult<RemoteMediaController.RemoteMediaResult> requestQueueItems(
            @NonNull GoogleApiClient googleApiClient,
            @Nullable JSONObject customData) {
        return googleApiClient.execute(new QueueItemsRequest(this, googleApiClient, customData));
    }

    @NonNull
    public PendingResult<RemoteMediaController.RemoteMediaResult> requestQueueStatus(
            @NonNull GoogleApiClient googleApiClient,
            @Nullable JSONObject customData) {
        // The queue status request is built as a QueueOperationRequest.
        return googleApiClient.execute(new QueueOperationRequest(this, googleApiClient, customData));
    }

    @NonNull
    public PendingResult<RemoteMediaController.RemoteMediaResult> requestCurrentState(
            @NonNull GoogleApiClient googleApiClient) {
        return requestCurrentStateWithOptions(googleApiClient, null);
    }

    @NonNull
    public PendingResult<RemoteMediaController.RemoteMediaResult> requestCurrentStateWithOptions(
            @NonNull final GoogleApiClient googleApiClient,
            @Nullable final JSONObject customData) {
        // requestCurrentState reaches this with null custom data.
        return googleApiClient.execute(new MediaStatusRequest(this, googleApiClient, customData));
    }

    /**
     * Returns the queue index in {@link #getMediaStatus()} of the item with the given itemId, or -1 if it is not found.
     */
    public static int findItemIndexById(RemoteMediaController controller, int itemId) {
        // Starts at -1, so a null status or an id that is absent returns -1.
        int index = -1;
        // getMediaStatus holds lock only for this read. The loop below walks the returned status
        // without the lock.
        final MediaStatus status = controller.getMediaStatus();
        if (status != null) {
            // Scans in queue order, skips null entries and stops at the first match. For example,
            // queue ids [7, 9, 9] and itemId 9 give 1.
            for (int i = 0; i < status.getQueueItemCount(); i++) {
                final MediaQueueItem item = status.getQueueItem(i);
                if (item != null && item.getItemId() == itemId) {
                    index = i;
                    break;
                }
            }
        }
        return index;
    }

    /**
     * These accessors let collaborators reach the event listener, client and lock without holding
     * their own references.
     */
    public static MediaEventListener getEventListener(RemoteMediaController controller) {
        return controller.eventListener;
    }

    public static SequenceGenerator getClient(RemoteMediaController controller) {
        return controller.client;
    }

    public static Object getLock(RemoteMediaController controller) {
        return controller.lock;
    }

    // Notifies the status listener, if one is set.
    public static void notifyStatusUpdated(RemoteMediaController controller) {
        // The field is read once into a local, so a listener cleared on another thread between the
        // check and the call cannot cause a NullPointerException.
        OnStatusUpdatedListener listener = controller.statusListener;
        if (listener != null) {
            listener.onStatusUpdated();
        }
    }

    // Notifies the session listener, if one is set.
    public static void notifySessionUpdated(RemoteMediaController controller) {
        OnSessionUpdatedListener listener = controller.sessionListener;
        if (listener != null) {
            listener.onSessionUpdated();
        }
    }

    // Notifies the metadata listener, if one is set.
    public static void notifyMetadataUpdated(RemoteMediaController controller) {
        OnMetadataUpdatedListener listener = controller.metadataListener;
        if (listener != null) {
            listener.onMetadataUpdated();
        }
    }

    // Notifies the queue listener, if one is set.
    public static void notifyQueueUpdated(RemoteMediaController controller) {
        OnQueueUpdatedListener listener = controller.queueListener;
        if (listener != null) {
            listener.onQueueUpdated();
        }
    }

    @Deprecated
    public interface RemoteMediaResult extends Result {
        @Nullable
        JSONObject getJsonData();
    }

    @Deprecated
    public interface OnStatusUpdatedListener {
        void onStatusUpdated();
    }

    @Deprecated
    public interface OnMetadataUpdatedListener {
        void onMetadataUpdated();
    }

    @Deprecated
    public interface OnQueueUpdatedListener {
        void onQueueUpdated();
    }

    @Deprecated
    public interface OnSessionUpdatedListener {
        void onSessionUpdated();
    }
}
