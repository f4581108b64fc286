/*
 * Queue command that moves playback by a relative offset through queueUpdate on the controller's
 * client, reporting through getCallback.
 */
package app.cast.media;

import cast.CastQueue;
import cast.SequenceException;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.common.api.GoogleApiClient;

import org.json.JSONObject;

public final class QueueJumpRequest extends MediaRequest {
    public final RemoteMediaController controller;
    public final int offset;
    public final JSONObject customData;

    public QueueJumpRequest(RemoteMediaController controller, GoogleApiClient apiClient, int offset, JSONObject customData) {
        super(controller, apiClient);
        this.controller = controller;
        this.offset = offset;
        this.customData = customData;
    }

    @Override
    public void execute(CastQueue queue) throws SequenceException {
        // Only offset and customData carry values here. QueueUpdateItemsRequest makes the same
        // call, but with its items in the null fourth slot and 0 where offset sits.
        RemoteMediaController.getClient(controller).queueUpdate(getCallback(), 0, -1L, null, offset, null, null, customData);
    }
}
