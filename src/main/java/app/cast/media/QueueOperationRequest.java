/*
 * Asks the receiver for the ids of the items in its queue, passing optional custom data. The reply
 * is matched through the controller's request tracker.
 */
package app.cast.media;

import org.json.JSONObject;
import cast.CastQueue;
import cast.SequenceException;
import com.google.android.gms.common.api.GoogleApiClient;

public final class QueueOperationRequest extends ControllerRequest {
    public final JSONObject customData;
    public final RemoteMediaController session;

    public QueueOperationRequest(RemoteMediaController remoteMediaController, GoogleApiClient gac, JSONObject customData) {
        super(remoteMediaController, gac);
        this.session = remoteMediaController;
        this.customData = customData;
    }

    @Override
    public final void doExecute(CastQueue service) throws SequenceException {
        // The request is sent every time; no local queue check happens first.
        RemoteMediaController.getClient(this.session).queueGetItemIds(getRequestTracker(), this.customData);
    }
}
