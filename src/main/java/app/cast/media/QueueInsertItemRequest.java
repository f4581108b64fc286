/*
 * Queue command that inserts a single item. execute wraps it in a one-element array and passes it
 * to queueInsert on the controller's client with the id it goes before, a position and custom
 * data, reporting through getCallback.
 */
package app.cast.media;

import cast.CastQueue;
import cast.SequenceException;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.common.api.GoogleApiClient;

import org.json.JSONObject;

public final class QueueInsertItemRequest extends MediaRequest {
    public final RemoteMediaController controller;
    public final MediaQueueItem item;
    public final int beforeItemId;
    public final long position;
    public final JSONObject customData;

    public QueueInsertItemRequest(RemoteMediaController controller, GoogleApiClient apiClient, MediaQueueItem item, int beforeItemId, long position, JSONObject customData) {
        super(controller, apiClient);
        this.controller = controller;
        this.item = item;
        this.beforeItemId = beforeItemId;
        this.position = position;
        this.customData = customData;
    }

    @Override
    public void execute(CastQueue queue) throws SequenceException {
        // The fourth and fifth arguments are both 0. QueueInsertItemsAtTimeRequest puts
        // referenceIndex in the fifth slot.
        RemoteMediaController.getClient(controller).queueInsert(getCallback(), new MediaQueueItem[] {item}, beforeItemId, 0, 0, position, customData);
    }
}
