package app.cast.media;

import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.common.api.Status;

public final class SessionIdRequest extends xb.g_2 {
    public final String sessionId;

    /**
     * The api argument is not stored.
     */
    public SessionIdRequest(final RemoteMediaApi api, bc.k_2 gac, String sessionId) {
        super(gac);
        this.sessionId = sessionId;
    }

    @Override
    public final void D(xb.u0_2 service) throws RemoteException {
        // TextUtils.isEmpty also covers null, so both null and empty ids give status 2001 before
        // the service is called.
        if (TextUtils.isEmpty(this.sessionId)) {
            b(new Status(2001, "IllegalArgument: sessionId cannot be null or empty", null));
            return;
        }
        try {
            service.P0(this.sessionId, this);
        } catch (IllegalStateException e) {
            C(2001);
        }
    }

    @Override
    public final void w(bc.a_2.b_2 client) throws RemoteException {
        D((xb.u0_2) client);
    }
}
