/*
 * Base for a cast state listener that receives framework calls as binder transactions. The
 * constructor passes the listener's interface descriptor to its base. F dispatches by code to the
 * abstract SessionListenerHandle methods a subclass implements.
 */
package cast.session;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.cast.b0_2;
import com.google.android.gms.internal.cast.c1_2;

/**
 * Receiving side of a cast state listener: code 1 answers the wrapped listener, code 2 delivers a
 * state and code 3 the version.
 */
public abstract class StatusListenerBase extends b0_2 implements SessionListenerHandle {
    public StatusListenerBase() {
        super("com.google.android.gms.cast.framework.ICastStateListener");
    }

    @Override
    public final boolean F(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1:
                reply.writeNoException();
                c1_2.e(reply, getWrappedObject());
                return true;
            case 2: {
                int status = parcel.readInt();
                c1_2.b(parcel);
                // The state is read before the subclass callback runs. The reply is marked as
                // having no exception only after that callback returns.
                onStatusChanged(status);
                reply.writeNoException();
                return true;
            }
            case 3:
                reply.writeNoException();
                reply.writeInt(12451000);
                return true;
            // Codes other than 1 to 3 return false, so the transaction counts as not handled here.
            default:
                return false;
        }
    }
}
