package cast.session;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Binder interface of a cast state listener registered with the session manager.
 */
public interface SessionListenerHandle extends IInterface {
    IObjectWrapper getWrappedObject() throws RemoteException;

    void onStatusChanged(int status) throws RemoteException;
}
