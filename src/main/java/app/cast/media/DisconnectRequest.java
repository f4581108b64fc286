/*
 * Asks the CastQueue to leave the current receiver application; this request is passed as the
 * receiver of the outcome.
 */
package app.cast.media;

import android.os.RemoteException;

import cast.CastQueue;
import cast.CastRequestOperation;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Leaves the receiver application, which keeps running for other senders.
 */
public final class DisconnectRequest extends CastRequestOperation {
    public DisconnectRequest(RemoteMediaApi api, GoogleApiClient gac) {
        super(gac);
    }

    @Override
    public void onRequest(CastQueue queue) throws RemoteException {
        // Leaving does not stop the application for other senders.
        queue.leaveApplication(this);
    }
}
