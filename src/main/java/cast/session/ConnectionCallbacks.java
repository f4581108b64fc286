/*
 * Forwards connection events to the session activity held by a CastSessionHost, and does nothing
 * when that host has no activity. Each callback checks for the activity, calls the matching method
 * on it, and catches RemoteException, so a failed cross-process call is logged at debug level
 * instead of being thrown to the caller. The connect callback also tells the host's connection
 * observer, if one is set, before it tells the activity.
 */
package cast.session;

import android.os.RemoteException;

import app.cast.media.r4_2;
import com.google.android.gms.common.ConnectionResult;

public final class ConnectionCallbacks extends r4_2 {

    /**
     * Host whose activity, observer and logger are read through its static accessors on every
     * call, so each event uses the host's current values.
     */
    public final CastSessionHost sessionManager;

    public ConnectionCallbacks(CastSessionHost sessionManager, ConnectionArgs args) {
        super();
        this.sessionManager = sessionManager;
    }

    @Override
    public final void a() {
        // A null activity means there is no receiver, so the event is dropped without logging.
        if (CastSessionHost.getSessionActivity(this.sessionManager) == null) {
            return;
        }
        try {
            // The observer is told first. If that call throws RemoteException, the activity's
            // onConnected is never reached.
            if (CastSessionHost.getConnectionObserver(this.sessionManager) != null) {
                CastSessionHost.getConnectionObserver(this.sessionManager).onSessionConnected();
            }
            CastSessionHost.getSessionActivity(this.sessionManager).onConnected(null);
        }
        catch (RemoteException ex) {
            CastSessionHost.getLogger().logDebugWithThrowable(ex, "Unable to call %s on %s.", "onConnected", CastSessionActivity.class.getSimpleName());
        }
    }

    @Override
    public final void d(final int connectionResult) {
        if (CastSessionHost.getSessionActivity(this.sessionManager) == null) {
            return;
        }
        try {
            CastSessionHost.getSessionActivity(this.sessionManager).onConnectionFailed(new ConnectionResult(connectionResult));
        }
        catch (RemoteException ex) {
            CastSessionHost.getLogger().logDebugWithThrowable(ex, "Unable to call %s on %s.", "onDisconnected", CastSessionActivity.class.getSimpleName());
        }
    }

    @Override
    public final void b(final int connectionResult) {
        if (CastSessionHost.getSessionActivity(this.sessionManager) == null) {
            return;
        }
        try {
            CastSessionHost.getSessionActivity(this.sessionManager).onConnectionFailed(new ConnectionResult(connectionResult));
        }
        catch (RemoteException ex) {
            CastSessionHost.getLogger().logDebugWithThrowable(ex, "Unable to call %s on %s.", "onConnectionFailed", CastSessionActivity.class.getSimpleName());
        }
    }

    @Override
    public final void c(final int reason) {
        if (CastSessionHost.getSessionActivity(this.sessionManager) == null) {
            return;
        }
        try {
            CastSessionHost.getSessionActivity(this.sessionManager).onConnectionSuspended(reason);
        }
        catch (RemoteException ex) {
            CastSessionHost.getLogger().logDebugWithThrowable(ex, "Unable to call %s on %s.", "onConnectionSuspended", CastSessionActivity.class.getSimpleName());

        }
    }
}
