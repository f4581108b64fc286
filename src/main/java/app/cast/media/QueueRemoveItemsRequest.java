/*
 * Queue command that removes one item by id through queueRemove on the controller's client, with
 * custom data, and getCallback for the outcome.
 */
package app.cast.media;

import cast.CastQueue;
import cast.SequenceException;

import com.google.android.gms.common.api.GoogleApiClient;

import org.json.JSONObject;

public final class QueueRemoveItemsRequest extends MediaRequest {
    public final RemoteMediaController controller;
    public final int itemId;
    public final JSONObject customData;

    public QueueRemoveItemsRequest(RemoteMediaController controller, GoogleApiClient apiClient, int itemId, JSONObject customData) {
        super(controller, apiClient);
        this.controller = controller;
        this.itemId = itemId;
        this.customData = customData;
    }

    @Override
    public void execute(CastQueue queue) throws SequenceException {
        // queueRemove takes an id array, so the single id is wrapped; itemId 5 sends {5}.
        RemoteMediaController.getClient(controller).queueRemove(getCallback(), new int[] {itemId}, customData);
    }
}
