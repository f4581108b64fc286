package app.cast.media;

import org.json.JSONObject;

public final class MediaStatusRequest extends ControllerRequest {
    public final JSONObject customData;
    public final RemoteMediaController session;

    public MediaStatusRequest(RemoteMediaController remoteMediaController, bc.k_2 gac, JSONObject customData) {
        super(remoteMediaController, gac);
        this.session = remoteMediaController;
        this.customData = customData;
    }

    @Override
    public final void doExecute(xb.u0_2 service) throws xb.r_2 {
        // Unlike the queue move and remove requests, no local checks run before the call; only the
        // custom data is sent.
        RemoteMediaController.getClient(this.session).R(getRequestTracker(), this.customData);
    }
}
