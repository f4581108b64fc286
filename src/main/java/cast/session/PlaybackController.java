package cast.session;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Binder interface of the cast context's discovery manager.
 */
public interface PlaybackController extends IInterface {
    IObjectWrapper getWrappedThis() throws RemoteException;
}
