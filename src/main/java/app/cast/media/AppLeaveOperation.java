/*
 * Asks the cast service to stop the current session and then completes the caller's task with
 * Boolean.TRUE. The class has no fields, so the one shared INSTANCE can serve every call; the
 * client and the task source arrive as arguments each time.
 */
package app.cast.media;

import android.os.RemoteException;
import cast.CastDeviceControllerProxy;
import cast.CastQueue;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class AppLeaveOperation implements RemoteCall {
    public static final AppLeaveOperation INSTANCE = new AppLeaveOperation();

    @Override
    public final void accept(Object client, Object taskSource) throws RemoteException {
        BaseGmsClient castClient = (CastQueue) client;
        TaskCompletionSource completion = (TaskCompletionSource) taskSource;
        int state = CastClient.CONNECTION_STATE;
        ((CastDeviceControllerProxy) castClient.getService()).stopSession();
        // Reached only if stopSession returned normally; a RemoteException from it propagates and
        // leaves the task unfinished.
        completion.setResult(Boolean.TRUE);
    }
}
