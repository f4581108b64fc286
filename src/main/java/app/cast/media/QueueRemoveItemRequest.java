/*
 * Handles a request naming one queue item and a position. If the controller finds no item with
 * that id, it reports success without contacting the receiver. Otherwise it sends a single
 * queueUpdate with the item id and position.
 */
package app.cast.media;

import com.google.android.gms.common.api.Status;

import org.json.JSONObject;
import cast.CastQueue;
import cast.SequenceException;
import com.google.android.gms.common.api.GoogleApiClient;

public final class QueueRemoveItemRequest extends ControllerRequest {
    public final int itemId;
    public final long position;
    public final JSONObject customData;
    public final RemoteMediaController session;

    public QueueRemoveItemRequest(RemoteMediaController remoteMediaController, GoogleApiClient gac, int itemId, long position, JSONObject customData) {
        super(remoteMediaController, gac);
        this.session = remoteMediaController;
        this.itemId = itemId;
        this.position = position;
        this.customData = customData;
    }

    @Override
    public final void doExecute(CastQueue service) throws SequenceException {
        // -1 means the id is not in the queue, and that case is reported as status 0.
        if (RemoteMediaController.findItemIndexById(this.session, this.itemId) == -1) {
            setResult(new ControllerResult(this, new Status(0)));
        } else {
            // Only the item id, the position and the custom data are given; the other arguments
            // are null or 0.
            RemoteMediaController.getClient(this.session).queueUpdate(getRequestTracker(), this.itemId, this.position, null, 0, null, null, this.customData);
        }
    }
}
