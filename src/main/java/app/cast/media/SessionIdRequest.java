/*
 * Stops a receiver session named by id. A null or empty id is rejected locally with status 2001.
 * An IllegalStateException thrown while calling the service is turned into error 2001. The request
 * passes itself to the service so the result can be reported back to it.
 */
package app.cast.media;

import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.common.api.Status;
import cast.CastQueue;
import cast.CastRequestOperation;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

public final class SessionIdRequest extends CastRequestOperation {
    public final String sessionId;

    public SessionIdRequest(final RemoteMediaApi api, GoogleApiClient gac, String sessionId) {
        super(gac);
        this.sessionId = sessionId;
    }

    @Override
    public final void onRequest(CastQueue service) throws RemoteException {
        // TextUtils.isEmpty is true for both null and "", so neither reaches the service.
        if (TextUtils.isEmpty(this.sessionId)) {
            setResult(new Status(2001, "IllegalArgument: sessionId cannot be null or empty", null));
            return;
        }
        try {
            service.stopSession(this.sessionId, this);
        } catch (IllegalStateException e) {
            // Reports the failure through the request's error path instead of letting the
            // exception escape to the caller.
            onError(2001);
        }
    }

    @Override
    public final void doExecute(Api.AnyClient client) throws RemoteException {
        // The client must be a CastQueue, or the cast throws ClassCastException.
        onRequest((CastQueue) client);
    }
}
