/*
 * Queue command that asks for full item data for the queue the controller currently holds. It
 * collects the ids from its MediaStatus when execute runs, not when the request is built.
 */
package app.cast.media;

import cast.CastQueue;
import cast.SequenceException;

import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.common.api.GoogleApiClient;

import org.json.JSONObject;

public final class QueueItemsRequest extends MediaRequest {
    public final RemoteMediaController controller;
    public final JSONObject customData;

    public QueueItemsRequest(RemoteMediaController controller, GoogleApiClient apiClient, JSONObject customData) {
        super(controller, apiClient);
        this.controller = controller;
        this.customData = customData;
    }

    /** Asks for the items of every id in the current queue. */
    @Override
    public void execute(CastQueue queue) throws SequenceException {
        MediaStatus status = controller.getMediaStatus();
        // A null status gives a count of 0, so an empty id array is sent and the loop never
        // dereferences status.
        int count = status == null ? 0 : status.getQueueItemCount();
        int[] itemIds = new int[count];
        for (int i = 0; i < count; i++) {
            // Ids keep queue order. A queue whose items have ids 7, 9 and 12 sends {7, 9, 12}.
            itemIds[i] = status.getQueueItem(i).getItemId();
        }
        RemoteMediaController.getClient(controller).queueGetItems(getCallback(), itemIds);
    }
}
