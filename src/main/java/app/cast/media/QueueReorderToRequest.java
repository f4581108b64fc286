/*
 * Queue command that moves the given item ids in front of a chosen item through queueReorder on
 * the controller's client, with custom data and getCallback for the outcome.
 */
package app.cast.media;

import cast.CastQueue;
import cast.SequenceException;

import com.google.android.gms.common.api.GoogleApiClient;

import org.json.JSONObject;

public final class QueueReorderToRequest extends MediaRequest {
    public final RemoteMediaController controller;
    public final int[] itemIds;
    /**
     * Fills the third queueReorder argument, which QueueReorderRequest leaves at 0.
     */
    public final int beforeItemId;
    public final JSONObject customData;

    public QueueReorderToRequest(RemoteMediaController controller, GoogleApiClient apiClient, int[] itemIds, int beforeItemId, JSONObject customData) {
        super(controller, apiClient);
        this.controller = controller;
        this.itemIds = itemIds;
        this.beforeItemId = beforeItemId;
        this.customData = customData;
    }

    @Override
    public void execute(CastQueue queue) throws SequenceException {
        RemoteMediaController.getClient(controller).queueReorder(getCallback(), itemIds, beforeItemId, customData);
    }
}
