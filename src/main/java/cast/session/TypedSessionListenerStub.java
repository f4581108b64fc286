/*
 * Receives session manager binder callbacks and unwraps each session from its IObjectWrapper. The
 * listener is called only when the session is an instance of the configured type and the listener
 * is set. Each incoming callback goes to the listener method coded in it, passing its extra
 * argument along unchanged.
 */
package cast.session;

import android.os.RemoteException;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

/* Forwards session manager callbacks to a listener when the session has the expected type. */
public final class TypedSessionListenerStub extends SessionManagerListenerStub {

    @Override
    public final void onSessionResumed(IObjectWrapper session, int error) throws RemoteException {
        // The cast to CastSession comes before the type check, so a wrapped object of another
        // class throws ClassCastException here, while a null result fails isInstance and is
        // dropped.
        CastSession wrapped = (CastSession) ObjectWrapper.unwrap(session);
        if (sessionType.isInstance(wrapped) && listener != null) {
            listener.onSessionEnded((CastSession) sessionType.cast(wrapped), error);
        }
    }

    @Override
    public final void onSessionEnded(IObjectWrapper session, int error) throws RemoteException {
        CastSession wrapped = (CastSession) ObjectWrapper.unwrap(session);
        if (sessionType.isInstance(wrapped) && listener != null) {
            listener.onSessionResumeFailed((CastSession) sessionType.cast(wrapped), error);
        }
    }

    @Override
    public final void onSessionStarted(IObjectWrapper session) throws RemoteException {
        CastSession wrapped = (CastSession) ObjectWrapper.unwrap(session);
        if (sessionType.isInstance(wrapped) && listener != null) {
            listener.onSessionStarting((CastSession) sessionType.cast(wrapped));
        }
    }

    @Override
    public final void onSessionEnding(IObjectWrapper session) throws RemoteException {
        CastSession wrapped = (CastSession) ObjectWrapper.unwrap(session);
        if (sessionType.isInstance(wrapped) && listener != null) {
            listener.onSessionEnding((CastSession) sessionType.cast(wrapped));
        }
    }

    @Override
    public final void onSessionMessage(IObjectWrapper session, String message) throws RemoteException {
        CastSession wrapped = (CastSession) ObjectWrapper.unwrap(session);
        if (sessionType.isInstance(wrapped) && listener != null) {
            listener.onSessionResuming((CastSession) sessionType.cast(wrapped), message);
        }
    }

    @Override
    public final void onSessionSuspended(IObjectWrapper session, int error) throws RemoteException {
        CastSession wrapped = (CastSession) ObjectWrapper.unwrap(session);
        if (sessionType.isInstance(wrapped) && listener != null) {
            listener.onSessionStartFailed((CastSession) sessionType.cast(wrapped), error);
        }
    }

    @Override
    public final void onSessionMuted(IObjectWrapper session, boolean flag) throws RemoteException {
        CastSession wrapped = (CastSession) ObjectWrapper.unwrap(session);
        if (sessionType.isInstance(wrapped) && listener != null) {
            listener.onSessionResumed((CastSession) sessionType.cast(wrapped), flag);
        }
    }

    @Override
    public final void onSessionRequestResult(IObjectWrapper session, String requestId) throws RemoteException {
        CastSession wrapped = (CastSession) ObjectWrapper.unwrap(session);
        if (sessionType.isInstance(wrapped) && listener != null) {
            listener.onSessionStarted((CastSession) sessionType.cast(wrapped), requestId);
        }
    }

    @Override
    public final void onSessionStatusResult(IObjectWrapper session, int error) throws RemoteException {
        CastSession wrapped = (CastSession) ObjectWrapper.unwrap(session);
        if (sessionType.isInstance(wrapped) && listener != null) {
            listener.onSessionSuspended((CastSession) sessionType.cast(wrapped), error);
        }
    }

    /**
     * A raw Class used both to test and to cast each unwrapped session. For example, with a
     * subclass set as the type, a plain CastSession fails isInstance and no listener call is made.
     */
    public final Class sessionType;

    /**
     * May be null, and every forwarding method checks it before calling.
     */
    @NotOnlyInitialized
    public final SessionListener2 listener;

    @Override
    public final IObjectWrapper getWrappedThis() {
        return ObjectWrapper.wrap(listener);
    }

    public TypedSessionListenerStub(SessionListener2 listener, Class sessionType) {
        this.listener = listener;
        this.sessionType = sessionType;
    }
}
