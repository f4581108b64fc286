package cast;

import android.os.RemoteException;

/**
 * Registers the given namespaces once the service is bound; a new callback per call completes only
 * this call's task.
 */
public final class RegisterNamespacesOperation implements cc.m_2 {
    public final CastApiClient client;
    public final String[] namespaces;

    @Override
    public final void a(Object service, Object task) throws RemoteException {
        CastApiClient client = this.client;
        String[] namespaces = this.namespaces;
        // service must be a CastClient and task a pd.n_2, or this throws ClassCastException.
        final fc.e_2 castClient = (CastClient) service;
        final pd.n_2 taskCompletionSource = (pd.n_2) task;
        RegisterNamespacesCallback callback = new RegisterNamespacesCallback(client, taskCompletionSource);
        ((CastServiceProxy) castClient.M()).registerNamespaces(callback, namespaces);
    }

    public RegisterNamespacesOperation(CastApiClient client, String[] namespaces) {
        this.client = client;
        this.namespaces = namespaces;
    }
}
