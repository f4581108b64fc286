package cast;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Binder callback for a launch; only taskCompletionSource is kept.
 */
public final class LaunchApplicationCallback extends IStatusCallback.Stub {
    public final TaskCompletionSource completionSource;

    public LaunchApplicationCallback(CastApiClient client, TaskCompletionSource taskCompletionSource) {
        super();
        this.completionSource = taskCompletionSource;
    }

    @Override
    public final void onResult(Status status) throws RemoteException {
        // Runs when the remote side reports the launch status; the status and taskCompletionSource
        // go to TaskUtil.setResultOrApiException together.
        TaskUtil.setResultOrApiException(status, this.completionSource);
    }
}
