/*
 * Receiving side of the session proxy interface. F reads each request's arguments, calls the
 * matching ISessionProxy method implemented by a subclass, and writes a no-exception header, plus
 * a result for codes that return one. Codes 2, 3, 7, 8 and 9 each carry one Bundle and call start,
 * resume, onStarting, onResuming and onEnding. Code 4 carries a boolean for end. Code 5 returns
 * getRemainingTime, code 1 the wrapped handle, and code 6 a fixed integer.
 */
package cast.session;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.cast.b0_2;
import com.google.android.gms.internal.cast.c1_2;
import com.google.android.gms.dynamic.IObjectWrapper;

public abstract class SessionProxyStub extends b0_2 implements ISessionProxy {

    public SessionProxyStub() {
        super("com.google.android.gms.cast.framework.ISessionProxy");
    }


    @Override
    public final boolean F(final int code, final Parcel parcel, final Parcel parcel2, final int flags) throws RemoteException {
        switch (code) {
            case 9: {
                final Bundle bundle = (Bundle) c1_2.a(parcel, Bundle.CREATOR);
                c1_2.b(parcel);
                this.onEnding(bundle);
                parcel2.writeNoException();
                break;
            }
            case 8: {
                final Bundle bundle = (Bundle) c1_2.a(parcel, Bundle.CREATOR);
                c1_2.b(parcel);
                this.onResuming(bundle);
                parcel2.writeNoException();
                break;
            }
            case 7: {
                final Bundle bundle = (Bundle) c1_2.a(parcel, Bundle.CREATOR);
                c1_2.b(parcel);
                this.onStarting(bundle);
                parcel2.writeNoException();
                break;
            }
            case 6: {
                parcel2.writeNoException();
                parcel2.writeInt(12451000);
                break;
            }
            case 5: {
                final long remaining = this.getRemainingTime();
                parcel2.writeNoException();
                // The remaining time is written as a long of eight bytes, so the caller must read
                // a long, not an int.
                parcel2.writeLong(remaining);
                break;
            }
            case 4: {
                // Example: code 4 carrying true reaches end(true). The header is written only
                // after end returns, so an exception from end leaves F before any reply is
                // written.
                final boolean value = c1_2.f(parcel);
                c1_2.b(parcel);
                this.end(value);
                parcel2.writeNoException();
                break;
            }
            case 3: {
                final Bundle bundle = (Bundle) c1_2.a(parcel, Bundle.CREATOR);
                c1_2.b(parcel);
                this.resume(bundle);
                parcel2.writeNoException();
                break;
            }
            case 2: {
                final Bundle bundle = (Bundle) c1_2.a(parcel, Bundle.CREATOR);
                c1_2.b(parcel);
                this.start(bundle);
                parcel2.writeNoException();
                break;
            }
            case 1: {
                final IObjectWrapper wrapped = this.getWrappedThis();
                parcel2.writeNoException();
                c1_2.e(parcel2, wrapped);
                break;
            }
            default: {
                return false;
            }
        }
        return true;
    }
}
