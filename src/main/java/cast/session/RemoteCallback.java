package cast.session;

import android.os.IInterface;
import android.os.RemoteException;

import dynamic.WrappedObject;

/**
 * Binder interface; every method can fail with RemoteException when the remote side is
 * unreachable.
 */
public interface RemoteCallback extends IInterface {
    WrappedObject getWrappedSession() throws RemoteException;

    void onSessionFinished() throws RemoteException;

    void onSessionStateChanged() throws RemoteException;
}
