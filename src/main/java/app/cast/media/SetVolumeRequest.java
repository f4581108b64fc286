/*
 * Media request that, when executed, asks the controller's sequence client to set the stream
 * volume to the stored value. It sends the JSON payload along and reports completion to the
 * callback from getCallback.
 */
package app.cast.media;

import org.json.JSONObject;
import cast.CastQueue;
import cast.SequenceException;
import com.google.android.gms.common.api.GoogleApiClient;

public final class SetVolumeRequest extends MediaRequest {
    public final RemoteMediaController client;
    public final double volume;
    public final JSONObject payload;

    public SetVolumeRequest(RemoteMediaController remoteMediaController, GoogleApiClient apiClient, double d, JSONObject jSONObject) {
        super(remoteMediaController, apiClient);
        this.client = remoteMediaController;
        this.volume = d;
        this.payload = jSONObject;
    }

    @Override
    public final void execute(CastQueue castQueue) throws SequenceException {
        // The volume is passed on with no range check here.
        RemoteMediaController.getClient(this.client).setStreamVolume(getCallback(), this.volume, this.payload);
    }
}
