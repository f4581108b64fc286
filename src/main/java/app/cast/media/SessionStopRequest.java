package app.cast.media;

import android.os.RemoteException;

public final class SessionStopRequest extends xb.g_2 {

    public SessionStopRequest(final RemoteMediaApi api, bc.k_2 gac) {
        super(gac);
    }

    @Override
    public final void D(xb.u0_2 service) throws RemoteException {
        try {
            // This passes an empty session id, where SessionIdRequest passes the caller's id.
            service.P0("", this);
        } catch (IllegalStateException e) {
            // The IllegalStateException does not propagate; 2001 goes to C.
            C(2001);
        }
    }

    @Override
    public final void w(bc.a_2.b_2 client) throws RemoteException {
        D((xb.u0_2) client);
    }
}
