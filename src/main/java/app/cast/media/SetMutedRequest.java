/*
 * Media command that sets the stream's mute state. execute passes muted and customData to
 * setStreamMute on the controller's client, and getCallback receives the result.
 */
package app.cast.media;

import cast.CastQueue;
import cast.SequenceException;

import com.google.android.gms.common.api.GoogleApiClient;

import org.json.JSONObject;

public final class SetMutedRequest extends MediaRequest {
    public final RemoteMediaController controller;
    public final boolean muted;
    public final JSONObject customData;

    public SetMutedRequest(RemoteMediaController controller, GoogleApiClient apiClient, boolean muted, JSONObject customData) {
        super(controller, apiClient);
        this.controller = controller;
        this.muted = muted;
        this.customData = customData;
    }

    @Override
    public void execute(CastQueue queue) throws SequenceException {
        RemoteMediaController.getClient(controller).setStreamMute(getCallback(), muted, customData);
    }
}
