/*
 * Decodes incoming binder transactions for the session manager listener interface and dispatches
 * each one to the matching ISessionManagerListener method, which subclasses implement. F switches
 * on the transaction code and reads the arguments from the request parcel in the order the sender
 * wrote them. It then calls the method and writes a no-exception header to the reply so the caller
 * sees success. Codes 1 and 11 write a result after the header. Codes 2 to 10 return nothing
 * beyond it.
 */
package cast.session;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.cast.b0_2;
import com.google.android.gms.internal.cast.c1_2;

import com.google.android.gms.dynamic.IObjectWrapper;

public abstract class SessionManagerListenerStub extends b0_2 implements ISessionManagerListener {

    public SessionManagerListenerStub() {
        super("com.google.android.gms.cast.framework.ISessionManagerListener");
    }

    @Override
    public final boolean F(final int code, final Parcel parcel, final Parcel parcel2, final int flags) throws RemoteException {
        // Example: code 6 reads the session binder and then an int, say 2, and calls
        // onSessionResumed(session, 2). Reading the int before the binder would misparse the
        // request.
        switch (code) {
            case 1: {
                final IObjectWrapper wrappedThis = this.getWrappedThis();
                // Parcel's reply convention puts the exception header first and the result after
                // it.
                parcel2.writeNoException();
                c1_2.e(parcel2, wrappedThis);
                break;
            }
            case 2: {
                // readStrongBinder may yield null, and asInterface then returns null, so
                // implementations can receive a null session.
                final IObjectWrapper session = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                c1_2.b(parcel);
                this.onSessionStarted(session);
                parcel2.writeNoException();
                break;
            }
            case 3: {
                final IObjectWrapper session = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                final String result = parcel.readString();
                c1_2.b(parcel);
                this.onSessionRequestResult(session, result);
                parcel2.writeNoException();
                break;
            }
            case 4: {
                final IObjectWrapper session = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                final int reason = parcel.readInt();
                c1_2.b(parcel);
                this.onSessionSuspended(session, reason);
                parcel2.writeNoException();
                break;
            }
            case 5: {
                final IObjectWrapper session = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                c1_2.b(parcel);
                this.onSessionEnding(session);
                parcel2.writeNoException();
                break;
            }
            case 6: {
                final IObjectWrapper session = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                final int value = parcel.readInt();
                c1_2.b(parcel);
                this.onSessionResumed(session, value);
                parcel2.writeNoException();
                break;
            }
            case 7: {
                final IObjectWrapper session = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                final String message = parcel.readString();
                c1_2.b(parcel);
                this.onSessionMessage(session, message);
                parcel2.writeNoException();
                break;
            }
            case 8: {
                final IObjectWrapper session = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                final boolean muted = c1_2.f(parcel);
                c1_2.b(parcel);
                this.onSessionMuted(session, muted);
                parcel2.writeNoException();
                break;
            }
            case 9: {
                final IObjectWrapper session = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                final int value = parcel.readInt();
                c1_2.b(parcel);
                this.onSessionEnded(session, value);
                parcel2.writeNoException();
                break;
            }
            case 10: {
                final IObjectWrapper session = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                final int status = parcel.readInt();
                c1_2.b(parcel);
                this.onSessionStatusResult(session, status);
                parcel2.writeNoException();
                break;
            }
            case 11: {
                parcel2.writeNoException();
                // Code 11 answers with a fixed integer and calls no listener method.
                parcel2.writeInt(12451000);
                break;
            }
            default: {
                // Any other code returns false and writes nothing to the reply.
                return false;
            }
        }
        // Returning true tells the caller of F that the code was handled.
        return true;
    }
}
