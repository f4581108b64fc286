/*
 * A RemoteCall whose accept method receives the connected client and the caller's
 * TaskCompletionSource. It wraps the task in an AddListenerCallback and passes it, with the stored
 * namespaces, to queryNamespaces on the bound service. The task finishes only when the remote side
 * replies with a Bundle.
 */
package cast;

import android.os.RemoteException;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class AddListenerOperation implements RemoteCall {
    public final CastApiClient client;
    public final String[] namespaces;

    @Override
    public final void accept(Object service, Object task) throws RemoteException {
        CastApiClient client = this.client;
        String[] namespaces = this.namespaces;
        // service must be a CastClient and task a TaskCompletionSource, or this throws ClassCastException.
        final BaseGmsClient castClient = (CastClient) service;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) task;
        // Nothing here sets a result, so the task stays pending until the callback's
        // onBundleReceived runs.
        AddListenerCallback callback = new AddListenerCallback(client, taskCompletionSource);
        ((CastServiceProxy) castClient.getService()).queryNamespaces(callback, namespaces);
    }

    public AddListenerOperation(CastApiClient client, String[] namespaces) {
        this.client = client;
        this.namespaces = namespaces;
    }
}
