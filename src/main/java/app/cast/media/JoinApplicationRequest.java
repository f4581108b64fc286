/*
 * Joins a running receiver application by id through the CastQueue; this request receives the
 * outcome.
 */
package app.cast.media;

import android.os.RemoteException;

import cast.CastQueue;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Joins the running receiver application with the given id.
 */
public final class JoinApplicationRequest extends StatusOnlyRequest {
    public final String applicationId;

    public JoinApplicationRequest(RemoteMediaApi api, GoogleApiClient gac, String applicationId) {
        super(gac);
        this.applicationId = applicationId;
    }

    @Override
    public void execute(CastQueue queue) throws RemoteException {
        // The session id and join options are null, so no particular session is requested.
        queue.joinApplication(applicationId, null, null, this);
    }
}
