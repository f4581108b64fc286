/*
 * Queue command that sends a stored array of items through queueUpdate on the controller's client,
 * reporting through getCallback.
 */
package app.cast.media;

import cast.CastQueue;
import cast.SequenceException;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.common.api.GoogleApiClient;

import org.json.JSONObject;

public final class QueueUpdateItemsRequest extends MediaRequest {
    public final RemoteMediaController controller;
    public final MediaQueueItem[] items;
    public final JSONObject customData;

    public QueueUpdateItemsRequest(RemoteMediaController controller, GoogleApiClient apiClient, MediaQueueItem[] items, JSONObject customData) {
        super(controller, apiClient);
        this.controller = controller;
        this.items = items;
        this.customData = customData;
    }

    @Override
    public void execute(CastQueue queue) throws SequenceException {
        // Same call shape as QueueJumpRequest, but the items take the fourth argument and the slot
        // where QueueJumpRequest passes its offset is 0 here.
        RemoteMediaController.getClient(controller).queueUpdate(getCallback(), 0, -1L, items, 0, null, null, customData);
    }
}
