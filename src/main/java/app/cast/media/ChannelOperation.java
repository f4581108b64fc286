package app.cast.media;

import android.os.RemoteException;
import cast.CastQueue;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ChannelOperation implements RemoteCall {
    public final CastClient owner;

    public final String applicationId;
    public final String sessionId;
    public final JoinOptions joinSettings;

    public ChannelOperation(CastClient owner, String applicationId, String sessionId, JoinOptions joinSettings) {
        this.owner = owner;
        this.applicationId = applicationId;
        this.sessionId = sessionId;
        this.joinSettings = joinSettings;
    }

    @Override
    public final void accept(Object client, Object taskSource) throws RemoteException {
        // The application id, session id and join options are forwarded. The client and task source must be
        // CastQueue and TaskCompletionSource, or the casts throw.
        this.owner.joinApplication(this.applicationId, this.sessionId, this.joinSettings, (CastQueue) client, (TaskCompletionSource) taskSource);
    }
}
