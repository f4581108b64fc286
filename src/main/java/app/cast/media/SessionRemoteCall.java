package app.cast.media;

import android.os.RemoteException;

import cast.CastApiClient;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * RemoteCall that, when run, casts the service and task source to their expected types. It wraps
 * the stored CastApiClient and the TaskCompletionSource in a CastResultCallback and passes that
 * callback to O7 on the object returned by the service's M().
 */
public final class SessionRemoteCall implements RemoteCall {
    public final CastApiClient client;

    public SessionRemoteCall(CastApiClient client) {
        this.client = client;
    }

    @Override
    public final void accept(Object service, Object taskSource) throws RemoteException {
        final CastApiClient client = this.client;
        // The casts need service to be an r2_2 and taskSource a TaskCompletionSource; any other
        // object throws ClassCastException before anything is sent.
        final com.google.android.gms.internal.cast.r2_2 castClient = (com.google.android.gms.internal.cast.r2_2) service;
        final TaskCompletionSource taskCompletionSource = (TaskCompletionSource) taskSource;
        final CastResultCallback callback = new CastResultCallback(client, taskCompletionSource);
        final com.google.android.gms.internal.cast.w2_2 castService = (com.google.android.gms.internal.cast.w2_2) castClient.M();
        castService.O7(callback);
    }
}
