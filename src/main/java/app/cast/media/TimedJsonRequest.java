package app.cast.media;

import org.json.JSONObject;

public final class TimedJsonRequest extends MediaRequest {
    public final RemoteMediaController client;
    public final long timestamp;
    public final int retryCount;
    public final JSONObject payload;

    public TimedJsonRequest(RemoteMediaController remoteMediaController, bc.k_2 apiClient, long j, int i, JSONObject jSONObject) {
        super(remoteMediaController, apiClient);
        this.client = remoteMediaController;
        this.timestamp = j;
        this.retryCount = i;
        this.payload = jSONObject;
    }

    @Override
    public final void execute(xb.u0_2 castQueue) throws xb.r_2 {
        // Maps the request onto seek data. timestamp becomes the start time and retryCount is sent
        // as the id, so a retry count of 3 goes out as id 3.
        xb.t_2 sequenceGenerator = RemoteMediaController.getClient(this.client);
        xb.w_2 callback = getCallback();
        long j = this.timestamp;
        int i = this.retryCount;
        JSONObject jSONObject = this.payload;
        SeekRequestData.SeekRequestDataBuilder seekRequestDataBuilder = new SeekRequestData.SeekRequestDataBuilder();
        seekRequestDataBuilder.setStartTime(j);
        seekRequestDataBuilder.setId(i);
        seekRequestDataBuilder.setCustomData(jSONObject);
        // The callback ties the reply to this request.
        sequenceGenerator.k(callback, seekRequestDataBuilder.build());
    }
}
