package cast;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

/**
 * Binder callback for a launch; only taskCompletionSource is kept.
 */
public final class LaunchApplicationCallback extends com.google.android.gms.common.api.internal.e_2.a_2 {
    public final pd.n_2 completionSource;

    public LaunchApplicationCallback(CastApiClient client, pd.n_2 taskCompletionSource) {
        super();
        this.completionSource = taskCompletionSource;
    }

    @Override
    public final void u3(Status status) throws RemoteException {
        // Runs when the remote side reports the launch status; the status and taskCompletionSource
        // go to cc.r_2.b together.
        cc.r_2.b(status, this.completionSource);
    }
}
