/*
 * Receiving side of the session provider interface. F maps each transaction code to an
 * ISessionProvider method that subclasses implement, writes a no-exception header, and then writes
 * the result. Code 1 creates a session from the id read from the request, 2 reports availability,
 * 3 the provider id, and 4 a fixed integer. Any other code returns false.
 */
package cast.session;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.cast.b0_2;
import com.google.android.gms.internal.cast.c1_2;
import com.google.android.gms.dynamic.IObjectWrapper;

public abstract class SessionProviderStub extends b0_2 implements ISessionProvider {

    public SessionProviderStub() {
        super("com.google.android.gms.cast.framework.ISessionProvider");
    }

    @Override
    public final boolean F(final int code, final Parcel parcel, final Parcel parcel2, final int flags) throws RemoteException {
        switch (code) {
            // The default label comes first in the source, but Java still selects it only when no
            // case matches.
            default: {
                return false;
            }
            case 4: {
                parcel2.writeNoException();
                parcel2.writeInt(12451000);
                break;
            }
            case 3: {
                final String providerId = this.getProviderId();
                parcel2.writeNoException();
                parcel2.writeString(providerId);
                break;
            }
            case 2: {
                final boolean sessionAvailable = this.isSessionAvailable();
                parcel2.writeNoException();
                final int ignored = c1_2.b;
                // Availability is written as an int, 1 when true and 0 when false.
                parcel2.writeInt(sessionAvailable ? 1 : 0);
                break;
            }
            case 1: {
                final String sessionId = parcel.readString();
                c1_2.b(parcel);
                final IObjectWrapper session = this.createSession(sessionId);
                parcel2.writeNoException();
                c1_2.e(parcel2, session);
                break;
            }
        }
        return true;
    }
}
