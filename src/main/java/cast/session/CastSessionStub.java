/*
 * Abstract base for the session interface that passes its superclass the same descriptor string
 * that CastSessionProxy uses.
 */
package cast.session;

import android.os.IBinder;
import android.os.IInterface;

public abstract class CastSessionStub extends com.google.android.gms.internal.cast.b0_2 implements ISessionHost {

    public static ISessionHost asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.cast.framework.ISession");
        // A null binder gives null. A binder from this process yields its own local object, which
        // is used directly, and any other binder is wrapped in a new CastSessionProxy.
        if (queryLocalInterface instanceof ISessionHost) {
            return (ISessionHost) queryLocalInterface;
        }
        return new CastSessionProxy(iBinder);
    }

    protected CastSessionStub() {
        super("com.google.android.gms.cast.framework.ISession");
    }
}
