package cast;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public class CastRequestOperation extends StatusOperation {
    public CastRequestOperation(bc.k_2 googleApiClient) { super(googleApiClient); }

    /**
     * Subclasses must override this; the base throws a NullPointerException.
     */
    public void onRequest(CastQueue request) throws RemoteException { throw null; }

    @Override
    public final bc.t_2 k(Status status) {
        // The Status itself serves as the result.
        return status;
    }

    @Override
    public void w(bc.a_2.b_2 request) throws RemoteException {
        // request must be a CastQueue, or this throws ClassCastException.
        onRequest((CastQueue) request);
    }
}
