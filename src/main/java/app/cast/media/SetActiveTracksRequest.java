/*
 * Media command that passes the stored track ids to setActiveTracks on the controller's client
 * when execute runs, reporting through getCallback. The array is sent exactly as it was stored.
 */
package app.cast.media;

import cast.CastQueue;
import cast.SequenceException;

import com.google.android.gms.common.api.GoogleApiClient;


public final class SetActiveTracksRequest extends MediaRequest {
    public final RemoteMediaController controller;
    public final long[] trackIds;

    public SetActiveTracksRequest(RemoteMediaController controller, GoogleApiClient apiClient, long[] trackIds) {
        super(controller, apiClient);
        this.controller = controller;
        this.trackIds = trackIds;
    }

    @Override
    public void execute(CastQueue queue) throws SequenceException {
        RemoteMediaController.getClient(controller).setActiveTracks(getCallback(), trackIds);
    }
}
