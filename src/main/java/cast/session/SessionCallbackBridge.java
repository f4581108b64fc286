package cast.session;

import android.os.Bundle;

import dynamic.WrappedObject;
import dynamic.Wrappers;

/* Forwards session binder calls to a CastSession. */
public final class SessionCallbackBridge extends SessionProxyStub3 {

    @Override
    public final void onStarted(@annotations.Nullable Bundle extras) {
        // Every method dereferences session without a null check, so it must be non-null from
        // construction.
        session.handleSessionStarted(extras);
    }

    @Override
    public final void setMuted(boolean muted) {
        session.setMuted(muted);
    }

    @Override
    public final void onEnded(@annotations.Nullable Bundle extras) {
        session.handleSessionEnded(extras);
    }

    @Override
    public final void onSuspended(@annotations.Nullable Bundle extras) {
        session.handleSessionSuspended(extras);
    }

    @Override
    public final void onResumed(@annotations.Nullable Bundle extras) {
        session.handleSessionResumed(extras);
    }

    /**
     * Values are returned directly, with no caching.
     */
    @Override
    public final long getDuration() {
        return session.getDuration();
    }

    /**
     * Wraps the session rather than this bridge, so the remote side sees the session object.
     */
    @Override
    public final WrappedObject getWrapper() {
        return Wrappers.wrap(session);
    }

    @Override
    public final void onMessage(@annotations.Nullable Bundle extras) {
        session.handleSessionMessage(extras);
    }

    public final CastSession session;

    public SessionCallbackBridge(CastSession session, MediaRouteName route) {
        super();
        this.session = session;
    }
}
