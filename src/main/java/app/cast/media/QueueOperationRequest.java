package app.cast.media;

import org.json.JSONObject;

public final class QueueOperationRequest extends ControllerRequest {
    public final JSONObject customData;
    public final RemoteMediaController session;

    public QueueOperationRequest(RemoteMediaController remoteMediaController, bc.k_2 gac, JSONObject customData) {
        super(remoteMediaController, gac);
        this.session = remoteMediaController;
        this.customData = customData;
    }

    @Override
    public final void doExecute(xb.u0_2 service) throws xb.r_2 {
        // Only the request tracker and custom data are sent; nothing is checked against the local
        // queue first.
        RemoteMediaController.getClient(this.session).r(getRequestTracker(), this.customData);
    }
}
