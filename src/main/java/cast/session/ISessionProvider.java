/*
 * Cross-process session provider interface: it gives its id, says whether a session is available,
 * and creates a wrapped session that may be null.
 */
package cast.session;

import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.Nullable;
import com.google.android.gms.dynamic.IObjectWrapper;

public interface ISessionProvider extends IInterface {

    String getProviderId() throws RemoteException;

    boolean isSessionAvailable() throws RemoteException;

    @Nullable
    IObjectWrapper createSession(@Nullable final String sessionId) throws RemoteException;

}
