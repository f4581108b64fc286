/*
 * Stops the session without naming one, by passing an empty session id to the service. An
 * IllegalStateException from that call is reported as error 2001.
 */
package app.cast.media;

import android.os.RemoteException;
import cast.CastQueue;
import cast.CastRequestOperation;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

public final class SessionStopRequest extends CastRequestOperation {

    public SessionStopRequest(final RemoteMediaApi api, GoogleApiClient gac) {
        super(gac);
    }

    @Override
    public final void onRequest(CastQueue service) throws RemoteException {
        try {
            // Calls the service with an empty string, which SessionIdRequest would reject before
            // any service call.
            service.stopSession("", this);
        } catch (IllegalStateException e) {
            onError(2001);
        }
    }

    @Override
    public final void doExecute(Api.AnyClient client) throws RemoteException {
        onRequest((CastQueue) client);
    }
}
