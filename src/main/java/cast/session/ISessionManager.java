/*
 * Cross-process interface to a session manager. It covers session info and version, access to the
 * current session as an IObjectWrapper, state flags, and adding or removing listeners. Every
 * method may throw RemoteException.
 */
package cast.session;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface ISessionManager extends IInterface {

    void onSessionInfo(Bundle info) throws RemoteException;

    int getSessionVersion() throws RemoteException;

    IObjectWrapper getCurrentSession() throws RemoteException;

    IObjectWrapper getSessionManagerTarget() throws RemoteException;

    void notifyState(boolean flag, boolean enabled) throws RemoteException;

    void addListener(SessionListenerHandle listener) throws RemoteException;

    /**
     * Declared to accept a null listener.
     */
    void addSessionManagerListener(@Nullable ISessionManagerListener listener) throws RemoteException;

    void registerListener(ISessionManagerListener listener) throws RemoteException;

    void removeListener(SessionListenerHandle listener) throws RemoteException;
}
