package app.cast.media;

import android.os.RemoteException;

/**
 * This holds no state, so the single INSTANCE is shared.
 */
public final class AppLeaveOperation implements cc.m_2 {
    public static final AppLeaveOperation INSTANCE = new AppLeaveOperation();

    @Override
    public final void a(Object client, Object taskSource) throws RemoteException {
        fc.e_2 castClient = (xb.v0_2) client;
        pd.n_2 completion = (pd.n_2) taskSource;
        int state = CastClient.CONNECTION_STATE;
        ((xb.j_2) castClient.M()).v();
        // Reached only if v() returns. AppStopOperation hands null here instead of Boolean.TRUE.
        completion.c(Boolean.TRUE);
    }
}
