package cast;

import android.os.RemoteException;

import java.util.List;

/**
 * Launches applicationId with the given namespaces once the service is bound; the outcome status
 * reaches taskCompletionSource through the callback.
 */
public final class LaunchApplicationOperation implements cc.m_2 {
    public final CastApiClient client;
    public final String[] namespaces;
    public final String applicationId;

    @Override
    public final void a(Object service, Object task) throws RemoteException {
        CastApiClient client = this.client;
        String[] namespaces = this.namespaces;
        String applicationId = this.applicationId;
        // service must be a CastClient and task a pd.n_2, or this throws ClassCastException.
        final fc.e_2 castClient = (CastClient) service;
        final pd.n_2 taskCompletionSource = (pd.n_2) task;
        LaunchApplicationCallback callback = new LaunchApplicationCallback(client, taskCompletionSource);
        ((CastServiceProxy) castClient.M()).launchApplication(callback, namespaces, applicationId, null);
    }

    public LaunchApplicationOperation(CastApiClient client, String[] namespaces, String applicationId, List args) {
        this.client = client;
        this.namespaces = namespaces;
        this.applicationId = applicationId;
    }
}
