package app.cast.media;

import org.json.JSONObject;

public final class SetVolumeRequest extends MediaRequest {
    public final RemoteMediaController client;
    public final double volume;
    public final JSONObject payload;

    public SetVolumeRequest(RemoteMediaController remoteMediaController, bc.k_2 apiClient, double d, JSONObject jSONObject) {
        super(remoteMediaController, apiClient);
        this.client = remoteMediaController;
        this.volume = d;
        this.payload = jSONObject;
    }

    @Override
    public final void execute(xb.u0_2 castQueue) throws xb.r_2 {
        // The volume and payload go through unchanged; no range check is made here.
        RemoteMediaController.getClient(this.client).o(getCallback(), this.volume, this.payload);
    }
}
