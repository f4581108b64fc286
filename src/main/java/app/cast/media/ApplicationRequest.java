package app.cast.media;

import android.os.RemoteException;

import cast.CastQueue;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Connects to the receiver application with the given id, or to the running one when the id is
 * null, optionally only to the given session.
 */
public final class ApplicationRequest extends StatusOnlyRequest {
    public final String applicationId;
    public final String sessionId;
    public final JoinOptions joinOptions;

    public ApplicationRequest(RemoteMediaApi api, GoogleApiClient gac, String applicationId, String sessionId, JoinOptions joinOptions) {
        super(gac);
        this.applicationId = applicationId;
        this.sessionId = sessionId;
        this.joinOptions = joinOptions;
    }

    @Override
    public void execute(CastQueue queue) throws RemoteException {
        queue.joinApplication(applicationId, sessionId, joinOptions, this);
    }
}
