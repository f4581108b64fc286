/*
 * Declares the binder calls of a connection controller: sending custom data or launch options
 * keyed by a string, setting an int route state, and setting the session id.
 */
package cast.session;

import android.os.IInterface;
import android.os.RemoteException;

import app.cast.media.LaunchOptions;

public interface ConnectionController extends IInterface {
    void sendCustomData(String str, String str2) throws RemoteException;

    void sendOptions(String str, LaunchOptions launchOptions) throws RemoteException;

    void setRouteState(int i) throws RemoteException;

    void setSessionId(String str) throws RemoteException;
}
