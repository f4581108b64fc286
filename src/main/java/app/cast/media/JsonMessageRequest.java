/*
 * Media request that, when executed against the Cast client, sends its stored JSON payload through
 * the controller's sequence client play call, with completion reported to the callback from
 * getCallback.
 */
package app.cast.media;

import org.json.JSONObject;
import cast.CastQueue;
import cast.SequenceException;
import com.google.android.gms.common.api.GoogleApiClient;

public final class JsonMessageRequest extends MediaRequest {
    public final RemoteMediaController client;
    public final JSONObject payload;

    public JsonMessageRequest(RemoteMediaController remoteMediaController, GoogleApiClient apiClient, JSONObject jSONObject) {
        super(remoteMediaController, apiClient);
        this.client = remoteMediaController;
        this.payload = jSONObject;
    }

    @Override
    public final void execute(CastQueue castQueue) throws SequenceException {
        RemoteMediaController.getClient(this.client).play(getCallback(), this.payload);
    }
}
