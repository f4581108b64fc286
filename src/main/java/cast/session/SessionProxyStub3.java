/*
 * Turns each ISessionProxy call into one abstract callback and makes the interface methods final,
 * so a subclass supplies only the callbacks. Start, resume, end and the remaining time map one to
 * one. The three notices go to callbacks whose names differ from the calls.
 */
package cast.session;

import android.os.Bundle;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Maps the framework's session calls to the callbacks a session bridge implements.
 */
public abstract class SessionProxyStub3 extends SessionProxyStub {
    public abstract void onStarted(Bundle extras);

    public abstract void onResumed(Bundle extras);

    public abstract void onEnded(Bundle extras);

    public abstract void onSuspended(Bundle extras);

    public abstract void onMessage(Bundle extras);

    public abstract void endSession(boolean stopCasting);

    public abstract long getDuration();

    public abstract IObjectWrapper getWrapper();

    @Override
    public final IObjectWrapper getWrappedThis() {
        return getWrapper();
    }

    @Override
    public final void start(Bundle extras) {
        onStarted(extras);
    }

    @Override
    public final void resume(Bundle extras) {
        onResumed(extras);
    }

    @Override
    public final void end(boolean stopCasting) {
        endSession(stopCasting);
    }

    @Override
    public final long getRemainingTime() {
        return getDuration();
    }

    @Override
    public final void onStarting(Bundle extras) {
        // The notice before a start lands in onMessage, and the one before a resume lands in
        // onSuspended. This matches how CastSession documents its handlers of those names.
        onMessage(extras);
    }

    @Override
    public final void onResuming(Bundle extras) {
        onSuspended(extras);
    }

    @Override
    public final void onEnding(Bundle extras) {
        onEnded(extras);
    }
}
