/*
 * A Status-based operation. doExecute casts the connected client to CastQueue and hands it to
 * onRequest, which subclasses override; the base onRequest throws NullPointerException. A failure
 * yields the Status itself as the Result.
 */
package cast;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;

public class CastRequestOperation extends StatusOperation {
    public CastRequestOperation(GoogleApiClient googleApiClient) { super(googleApiClient); }

    public void onRequest(CastQueue request) throws RemoteException { throw null; }

    @Override
    public final Result createFailedResult(Status status) {
        return status;
    }

    @Override
    public void doExecute(Api.AnyClient request) throws RemoteException {
        onRequest((CastQueue) request);
    }
}
