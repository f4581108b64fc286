/*
 * Cross-process interface for a session host. The notify methods report session lifecycle changes:
 * start, resume, failure to start or resume, and end. The getters and is-methods query the host's
 * state. Every call may throw RemoteException because it can cross a Binder boundary.
 */
package cast.session;

import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.Nullable;
import com.google.android.gms.dynamic.IObjectWrapper;

public interface ISessionHost extends IInterface {

    void notifySessionResumed(boolean wasSuspended) throws RemoteException;

    void notifyFailedToStartSession(int error) throws RemoteException;

    void notifyFailedToResumeSession(int error) throws RemoteException;

    void notifySessionEnded(int error) throws RemoteException;

    int getState() throws RemoteException;

    int getCount() throws RemoteException;

    String getSessionId() throws RemoteException;

    IObjectWrapper getBinderHandle() throws RemoteException;

    /**
     * May return null, so callers must check before using the id.
     */
    @Nullable
    String getAppId() throws RemoteException;

    void notifySessionStarted(String sessionId) throws RemoteException;

    boolean isActive() throws RemoteException;

    boolean isConnected() throws RemoteException;

    boolean isReady() throws RemoteException;

    boolean isSuspended() throws RemoteException;

    boolean isEnabled() throws RemoteException;

    boolean isVisible() throws RemoteException;

    void setFlags(int flags) throws RemoteException;
}
