/*
 * A RemoteCall that connects with the stored namespaces and application id. accept wraps the task
 * in a LaunchApplicationCallback and calls connectWithNamespaces on the bound service, always with
 * null as the last argument. The task finishes when the service reports a Status.
 */
package cast;

import android.os.RemoteException;

import java.util.List;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class LaunchApplicationOperation implements RemoteCall {
    public final CastApiClient client;
    public final String[] namespaces;
    public final String applicationId;

    @Override
    public final void accept(Object service, Object task) throws RemoteException {
        CastApiClient client = this.client;
        String[] namespaces = this.namespaces;
        String applicationId = this.applicationId;
        // service must be a CastClient and task a TaskCompletionSource, or this throws ClassCastException.
        final BaseGmsClient castClient = (CastClient) service;
        final TaskCompletionSource taskCompletionSource = (TaskCompletionSource) task;
        // The callback completes the task through TaskUtil.setResultOrApiException: a successful
        // Status sets a null result, and any other Status fails the task with an ApiException.
        LaunchApplicationCallback callback = new LaunchApplicationCallback(client, taskCompletionSource);
        ((CastServiceProxy) castClient.getService()).connectWithNamespaces(callback, namespaces, applicationId, null);
    }

    public LaunchApplicationOperation(CastApiClient client, String[] namespaces, String applicationId, List args) {
        this.client = client;
        this.namespaces = namespaces;
        this.applicationId = applicationId;
    }
}
