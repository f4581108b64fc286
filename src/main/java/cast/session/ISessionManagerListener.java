package cast.session;

import android.os.IInterface;
import android.os.RemoteException;

import tc.d_2;

/**
 * Callbacks about one session's lifecycle, each carrying the session as a wrapped binder.
 * SessionManagerListenerStub dispatches to these by call number.
 */
public interface ISessionManagerListener extends IInterface {

    void onSessionRequestResult(final d_2 session, final String result) throws RemoteException;

    void onSessionStatusResult(final d_2 session, final int status) throws RemoteException;

    void onSessionStarted(final d_2 session) throws RemoteException;

    void onSessionEnded(final d_2 session, final int value) throws RemoteException;

    void onSessionResumed(final d_2 session, final int value) throws RemoteException;

    void onSessionEnding(final d_2 session) throws RemoteException;

    d_2 getWrappedThis() throws RemoteException;

    void onSessionMessage(final d_2 session, final String message) throws RemoteException;

    void onSessionSuspended(final d_2 session, final int reason) throws RemoteException;

    void onSessionMuted(final d_2 session, final boolean muted) throws RemoteException;
}
