/*
 * Binder interface for a session callback that hands back a wrapped session and is told when the
 * session changes state or finishes.
 */
package cast.session;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface RemoteCallback extends IInterface {
    IObjectWrapper getWrappedSession() throws RemoteException;

    void onSessionFinished() throws RemoteException;

    void onSessionStateChanged() throws RemoteException;
}
