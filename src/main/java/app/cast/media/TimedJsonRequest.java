/*
 * Media request that performs a seek: when executed, it copies its stored values into a
 * MediaSeekOptions and hands that to the controller's sequence client, together with the callback
 * from getCallback.
 */
package app.cast.media;

import com.google.android.gms.cast.MediaSeekOptions;

import org.json.JSONObject;
import cast.CastQueue;
import cast.SequenceCallback;
import cast.SequenceException;
import cast.SequenceGenerator;
import com.google.android.gms.common.api.GoogleApiClient;

public final class TimedJsonRequest extends MediaRequest {
    public final RemoteMediaController client;
    public final long timestamp;
    public final int retryCount;
    public final JSONObject payload;

    public TimedJsonRequest(RemoteMediaController remoteMediaController, GoogleApiClient apiClient, long j, int i, JSONObject jSONObject) {
        super(remoteMediaController, apiClient);
        this.client = remoteMediaController;
        this.timestamp = j;
        this.retryCount = i;
        this.payload = jSONObject;
    }

    @Override
    public final void execute(CastQueue castQueue) throws SequenceException {
        SequenceGenerator sequenceGenerator = RemoteMediaController.getClient(this.client);
        SequenceCallback callback = getCallback();
        long j = this.timestamp;
        int i = this.retryCount;
        JSONObject jSONObject = this.payload;
        // The timestamp field becomes the seek position and the retryCount field becomes the
        // resume state; the JSON payload travels as custom data.
        MediaSeekOptions.Builder seekRequestDataBuilder = new MediaSeekOptions.Builder();
        seekRequestDataBuilder.setPosition(j);
        seekRequestDataBuilder.setResumeState(i);
        seekRequestDataBuilder.setCustomData(jSONObject);
        // A fresh options object is built on every execute, so running the request again sends the
        // same values again.
        sequenceGenerator.seek(callback, seekRequestDataBuilder.build());
    }
}
