package app.cast.media;

import android.os.RemoteException;

public final class ChannelOperation implements cc.m_2 {
    public final CastClient owner;

    public final String applicationId;
    public final String sessionId;

    public ChannelOperation(CastClient owner, String applicationId, String sessionId, JoinSettings joinSettings) {
        this.owner = owner;
        this.applicationId = applicationId;
        this.sessionId = sessionId;
    }

    @Override
    public final void a(Object client, Object taskSource) throws RemoteException {
        // Only the application and session ids are forwarded. The client and task source must be
        // xb.v0_2 and pd.n_2, or the casts throw.
        this.owner.joinApplication(this.applicationId, this.sessionId, null, (xb.v0_2) client, (pd.n_2) taskSource);
    }
}
