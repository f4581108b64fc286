/*
 * A RemoteCall that wraps the caller's task in an UnregisterNamespacesCallback and passes it, with
 * the namespaces, to unsubscribeNamespaces on the bound service. The task finishes with the Bundle
 * the service returns. It follows the same path as RegisterNamespacesOperation but with a
 * different service method and callback class.
 */
package cast;

import android.os.RemoteException;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class UnregisterNamespacesOperation implements RemoteCall {
    public final CastApiClient client;
    public final String[] namespaces;

    @Override
    public final void accept(Object service, Object task) throws RemoteException {
        CastApiClient client = this.client;
        String[] namespaces = this.namespaces;
        // service must be a CastClient and task a TaskCompletionSource, or this throws ClassCastException.
        final BaseGmsClient castClient = (CastClient) service;
        final TaskCompletionSource taskCompletionSource = (TaskCompletionSource) task;
        // Nothing here sets a result, so the task stays pending until onBundleReceived runs on
        // this callback.
        UnregisterNamespacesCallback callback = new UnregisterNamespacesCallback(client, taskCompletionSource);
        ((CastServiceProxy) castClient.getService()).unsubscribeNamespaces(callback, namespaces);
    }

    public UnregisterNamespacesOperation(CastApiClient client, String[] namespaces) {
        this.client = client;
        this.namespaces = namespaces;
    }
}
