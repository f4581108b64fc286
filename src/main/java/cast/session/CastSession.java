package cast.session;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.cast.CastFrameworkStandIn;

/**
 * A session made by a SessionProvider. The framework drives it through its bridge; the session
 * reports back through {@link #getHost()}.
 */
public abstract class CastSession {
    private final ISessionHost host;

    protected CastSession(Context context, String category, String sessionId) {
        host = CastSessionStub.asInterface(CastFrameworkStandIn.newSessionImpl(category, sessionId, new SessionCallbackBridge(this, null)));
    }

    /** The framework's side of this session. */
    public final ISessionHost getHost() {
        return host;
    }

    /** Starts the session with the framework's extras. */
    public void handleSessionStarted(@Nullable Bundle extras) {
    }

    /** Resumes a saved session. */
    public void handleSessionResumed(@Nullable Bundle extras) {
    }

    /** Ends the session; true stops the receiver application too. */
    public void endSession(boolean stopCasting) {
    }

    /** Told before the session starts. */
    public void handleSessionMessage(@Nullable Bundle extras) {
    }

    /** Told before the session resumes. */
    public void handleSessionSuspended(@Nullable Bundle extras) {
    }

    /** Told before the session ends. */
    public void handleSessionEnded(@Nullable Bundle extras) {
    }

    /** Milliseconds of media left in the session. */
    public long getDuration() {
        return 0;
    }
}
