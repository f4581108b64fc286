/*
 * Adapts session binder callbacks to one CastSession. Each start, end, suspend, resume and message
 * event passes its Bundle to the matching session handler, duration queries are answered by the
 * session, and getWrapper hands the session back inside an ObjectWrapper.
 */
package cast.session;

import androidx.annotation.Nullable;

import android.os.Bundle;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

/* Forwards session binder calls to a CastSession. */
public final class SessionCallbackBridge extends SessionProxyStub3 {

    @Override
    public final void onStarted(@Nullable Bundle extras) {
        // Extras may be null and are passed on unchanged, as in every handler here.
        session.handleSessionStarted(extras);
    }

    @Override
    public final void endSession(boolean stopCasting) {
        // The stopCasting flag goes to the session as received.
        session.endSession(stopCasting);
    }

    @Override
    public final void onEnded(@Nullable Bundle extras) {
        session.handleSessionEnded(extras);
    }

    @Override
    public final void onSuspended(@Nullable Bundle extras) {
        session.handleSessionSuspended(extras);
    }

    @Override
    public final void onResumed(@Nullable Bundle extras) {
        session.handleSessionResumed(extras);
    }

    @Override
    public final long getDuration() {
        return session.getDuration();
    }

    @Override
    public final IObjectWrapper getWrapper() {
        return ObjectWrapper.wrap(session);
    }

    @Override
    public final void onMessage(@Nullable Bundle extras) {
        session.handleSessionMessage(extras);
    }

    /**
     * Set once in the constructor; every callback in this class forwards to this session.
     */
    public final CastSession session;

    public SessionCallbackBridge(CastSession session, MediaRouteName route) {
        super();
        this.session = session;
    }
}
