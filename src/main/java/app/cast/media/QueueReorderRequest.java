/*
 * Queue command that reorders the given item ids through queueReorder on the controller's client,
 * reporting through getCallback.
 */
package app.cast.media;

import cast.CastQueue;
import cast.SequenceException;

import com.google.android.gms.common.api.GoogleApiClient;

import org.json.JSONObject;

public final class QueueReorderRequest extends MediaRequest {
    public final RemoteMediaController controller;
    public final int[] itemIds;
    public final JSONObject customData;

    public QueueReorderRequest(RemoteMediaController controller, GoogleApiClient apiClient, int[] itemIds, JSONObject customData) {
        super(controller, apiClient);
        this.controller = controller;
        this.itemIds = itemIds;
        this.customData = customData;
    }

    @Override
    public void execute(CastQueue queue) throws SequenceException {
        // The third argument is fixed at 0, whereas QueueReorderToRequest puts its own
        // beforeItemId there. itemIds is passed as stored.
        RemoteMediaController.getClient(controller).queueReorder(getCallback(), itemIds, 0, customData);
    }
}
