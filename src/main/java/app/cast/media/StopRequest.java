/*
 * Media command that calls stop on the controller's client with the stored custom data, and
 * getCallback receives the result. Nothing reaches the client until execute runs.
 */
package app.cast.media;

import cast.CastQueue;
import cast.SequenceException;

import com.google.android.gms.common.api.GoogleApiClient;

import org.json.JSONObject;

public final class StopRequest extends MediaRequest {
    public final RemoteMediaController controller;
    public final JSONObject customData;

    public StopRequest(RemoteMediaController controller, GoogleApiClient apiClient, JSONObject customData) {
        super(controller, apiClient);
        this.controller = controller;
        this.customData = customData;
    }

    @Override
    public void execute(CastQueue queue) throws SequenceException {
        RemoteMediaController.getClient(controller).stop(getCallback(), customData);
    }
}
