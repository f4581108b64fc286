/*
 * Queue command that inserts several items at once. execute forwards the item array, the id they
 * go before, a reference index, a position and custom data to queueInsert on the controller's
 * client, reporting through getCallback.
 */
package app.cast.media;

import cast.CastQueue;
import cast.SequenceException;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.common.api.GoogleApiClient;

import org.json.JSONObject;

public final class QueueInsertItemsAtTimeRequest extends MediaRequest {
    public final RemoteMediaController controller;
    public final MediaQueueItem[] items;
    public final int beforeItemId;
    public final int referenceIndex;
    public final long position;
    public final JSONObject customData;

    public QueueInsertItemsAtTimeRequest(RemoteMediaController controller, GoogleApiClient apiClient, MediaQueueItem[] items, int beforeItemId, int referenceIndex, long position, JSONObject customData) {
        super(controller, apiClient);
        this.controller = controller;
        this.items = items;
        this.beforeItemId = beforeItemId;
        this.referenceIndex = referenceIndex;
        this.position = position;
        this.customData = customData;
    }

    @Override
    public void execute(CastQueue queue) throws SequenceException {
        // Unlike the single-item request, the fifth argument carries referenceIndex instead of 0,
        // while the fourth stays 0 in both. The item array is passed exactly as it was stored.
        RemoteMediaController.getClient(controller).queueInsert(getCallback(), items, beforeItemId, 0, referenceIndex, position, customData);
    }
}
