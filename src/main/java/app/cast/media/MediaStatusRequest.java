/*
 * Asks the receiver for its current media status, passing optional custom data. The reply is tied
 * to this request through the controller's request tracker.
 */
package app.cast.media;

import org.json.JSONObject;
import cast.CastQueue;
import cast.SequenceException;
import com.google.android.gms.common.api.GoogleApiClient;

public final class MediaStatusRequest extends ControllerRequest {
    public final JSONObject customData;
    public final RemoteMediaController session;

    public MediaStatusRequest(RemoteMediaController remoteMediaController, GoogleApiClient gac, JSONObject customData) {
        super(remoteMediaController, gac);
        this.session = remoteMediaController;
        this.customData = customData;
    }

    @Override
    public final void doExecute(CastQueue service) throws SequenceException {
        // Unlike MediaLoadRequest, this call is made without holding the controller's lock.
        RemoteMediaController.getClient(this.session).requestStatus(getRequestTracker(), this.customData);
    }
}
