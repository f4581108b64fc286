package cast.session;

import android.os.Bundle;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;

/**
 * The framework's side of one cast session: told how the connection to the device goes.
 */
public interface CastSessionActivity {
    void onConnected(@Nullable Bundle hint) throws RemoteException;

    void onConnectionFailed(ConnectionResult result) throws RemoteException;

    void onConnectionSuspended(int reason) throws RemoteException;
}
