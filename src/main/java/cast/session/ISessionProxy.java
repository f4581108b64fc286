/*
 * Declares the eight calls the framework can make on a session binder. Each one may throw
 * RemoteException, since the caller can sit in another process. SessionProxyStub3 routes them to a
 * session's callbacks.
 */
package cast.session;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Binder interface through which the framework drives a session; SessionProxyStub dispatches to it.
 */
public interface ISessionProxy extends IInterface {
    IObjectWrapper getWrappedThis() throws RemoteException;

    void start(Bundle extras) throws RemoteException;

    void resume(Bundle extras) throws RemoteException;

    void end(boolean stopCasting) throws RemoteException;

    long getRemainingTime() throws RemoteException;

    void onStarting(Bundle extras) throws RemoteException;

    void onResuming(Bundle extras) throws RemoteException;

    void onEnding(Bundle extras) throws RemoteException;
}
