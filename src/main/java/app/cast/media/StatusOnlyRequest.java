package app.cast.media;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

@qc.d0_2
public class StatusOnlyRequest extends xb.a0_2 {
    public StatusOnlyRequest(bc.k_2 apiClient) {
        super(apiClient);
    }

    public void execute(xb.u0_2 castQueue) throws RemoteException {
        throw null;
    }

    @Override
    public final bc.t_2 k(Status status) {
        // Every outcome is wrapped in a StatusResult, which holds the status only.
        return new StatusResult(this, status);
    }

    @Override
    public void w(bc.a_2.b_2 client) throws RemoteException {
        // The cast fails unless the client is an xb.u0_2.
        execute((xb.u0_2) client);
    }
}
