package app.cast.media;

import org.json.JSONObject;

public final class JsonMessageRequest extends MediaRequest {
    public final RemoteMediaController client;
    public final JSONObject payload;

    public JsonMessageRequest(RemoteMediaController remoteMediaController, bc.k_2 apiClient, JSONObject jSONObject) {
        super(remoteMediaController, apiClient);
        this.client = remoteMediaController;
        this.payload = jSONObject;
    }

    @Override
    public final void execute(xb.u0_2 castQueue) throws xb.r_2 {
        // Sends the payload unchanged through the controller's client, passing this request's
        // callback.
        RemoteMediaController.getClient(this.client).S(getCallback(), this.payload);
    }
}
