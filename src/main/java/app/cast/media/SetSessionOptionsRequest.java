/*
 * Media command whose execute hands the stored SessionState to resumeSession on the controller's
 * client, reporting through getCallback. The state is captured when the request is built.
 */
package app.cast.media;

import cast.CastQueue;
import cast.SequenceException;

import com.google.android.gms.common.api.GoogleApiClient;


public final class SetSessionOptionsRequest extends MediaRequest {
    public final RemoteMediaController controller;
    public final SessionState sessionState;

    public SetSessionOptionsRequest(RemoteMediaController controller, GoogleApiClient apiClient, SessionState sessionState) {
        super(controller, apiClient);
        this.controller = controller;
        this.sessionState = sessionState;
    }

    @Override
    public void execute(CastQueue queue) throws SequenceException {
        RemoteMediaController.getClient(controller).resumeSession(getCallback(), sessionState);
    }
}
