/*
 * Sends one string message on a namespace through the CastQueue, with the request itself as the
 * callback for the outcome.
 */
package app.cast.media;

import android.os.RemoteException;

import cast.CastQueue;
import cast.CastRequestOperation;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Sends one message on a namespace; the result is the device's acknowledgement.
 */
public final class SendMessageRequest extends CastRequestOperation {
    public final String namespace;
    public final String message;

    public SendMessageRequest(RemoteMediaApi api, GoogleApiClient gac, String namespace, String message) {
        super(gac);
        this.namespace = namespace;
        this.message = message;
    }

    @Override
    public void onRequest(CastQueue queue) throws RemoteException {
        try {
            queue.sendMessage(namespace, message, this);
        } catch (IllegalStateException e) {
            // An IllegalStateException from sendMessage is not rethrown. It is turned into onError
            // with code 2001, so the caller sees a failed result instead.
            onError(2001);
        }
    }
}
