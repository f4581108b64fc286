/*
 * Declares the binder calls of a cast context. They read its extras, session manager, playback
 * controller and SDK version, register a remote callback, send custom data with a map and switch
 * discovery on or off, and each may throw RemoteException.
 */
package cast.session;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.Map;

/** Binder interface of the cast context. */
public interface CastContext extends IInterface {

    Bundle getExtras() throws RemoteException;

    ISessionManager getSessionManager() throws RemoteException;

    PlaybackController getPlaybackController() throws RemoteException;

    int getSdkVersion() throws RemoteException;

    void registerCallback(RemoteCallback remoteCallback) throws RemoteException;

    void sendCustomData(String str, Map map) throws RemoteException;

    void setDiscoveryEnabled(boolean z) throws RemoteException;
}
