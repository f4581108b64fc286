package cast;

import android.os.RemoteException;

public final class AddListenerOperation implements cc.m_2 {
    public final CastApiClient client;
    public final String[] namespaces;

    @Override
    public final void a(Object service, Object task) throws RemoteException {
        CastApiClient client = this.client;
        String[] namespaces = this.namespaces;
        // service must be a CastClient and task a pd.n_2, or this throws ClassCastException.
        final fc.e_2 castClient = (CastClient) service;
        pd.n_2 taskCompletionSource = (pd.n_2) task;
        // The callback passes whatever Bundle it receives on to taskCompletionSource.c.
        AddListenerCallback callback = new AddListenerCallback(client, taskCompletionSource);
        ((CastServiceProxy) castClient.M()).disconnectNamespaces(callback, namespaces);
    }

    public AddListenerOperation(CastApiClient client, String[] namespaces) {
        this.client = client;
        this.namespaces = namespaces;
    }
}
