package app.cast.media;

import android.os.RemoteException;

public final class AppStopOperation implements cc.m_2 {
    /**
     * This holds no state, so the single INSTANCE is shared.
     */
    public static final AppStopOperation INSTANCE = new AppStopOperation();

    @Override
    public final void a(Object client, Object taskSource) throws RemoteException {
        fc.e_2 castClient = (xb.v0_2) client;
        pd.n_2 completion = (pd.n_2) taskSource;
        int state = CastClient.CONNECTION_STATE;
        ((xb.j_2) castClient.M()).d();
        // Reached only if d() returns. Unlike AppLeaveOperation, null is handed on rather than
        // Boolean.TRUE.
        completion.c(null);
    }
}
