/*
 * Cross-process callback interface for session lifecycle events. Each event method receives the
 * session as an IObjectWrapper plus any event value, and getWrappedThis returns the listener's own
 * wrapped handle. SessionManagerListenerStub decodes incoming transactions into these calls.
 */
package cast.session;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface ISessionManagerListener extends IInterface {

    void onSessionRequestResult(final IObjectWrapper session, final String result) throws RemoteException;

    void onSessionStatusResult(final IObjectWrapper session, final int status) throws RemoteException;

    void onSessionStarted(final IObjectWrapper session) throws RemoteException;

    void onSessionEnded(final IObjectWrapper session, final int value) throws RemoteException;

    void onSessionResumed(final IObjectWrapper session, final int value) throws RemoteException;

    void onSessionEnding(final IObjectWrapper session) throws RemoteException;

    /**
     * SessionManagerListenerStub returns this handle to the caller for transaction code 1.
     */
    IObjectWrapper getWrappedThis() throws RemoteException;

    void onSessionMessage(final IObjectWrapper session, final String message) throws RemoteException;

    void onSessionSuspended(final IObjectWrapper session, final int reason) throws RemoteException;

    void onSessionMuted(final IObjectWrapper session, final boolean muted) throws RemoteException;
}
