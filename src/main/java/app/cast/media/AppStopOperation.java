/*
 * Asks the cast service to stop the running application and completes the caller's task with a
 * null result. Like AppLeaveOperation, it keeps no fields, so the shared INSTANCE is reused.
 */
package app.cast.media;

import android.os.RemoteException;
import cast.CastDeviceControllerProxy;
import cast.CastQueue;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class AppStopOperation implements RemoteCall {
    public static final AppStopOperation INSTANCE = new AppStopOperation();

    @Override
    public final void accept(Object client, Object taskSource) throws RemoteException {
        BaseGmsClient castClient = (CastQueue) client;
        TaskCompletionSource completion = (TaskCompletionSource) taskSource;
        int state = CastClient.CONNECTION_STATE;
        ((CastDeviceControllerProxy) castClient.getService()).stopApplication();
        // Completes with null, not Boolean.TRUE as AppLeaveOperation does, and is reached only if
        // stopApplication did not throw.
        completion.setResult(null);
    }
}
