/*
 * Turns a raw binder into a CastContext, returning null for a null binder, the local
 * implementation when one is registered in this process, and otherwise a proxy over the binder.
 */
package cast.session;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.internal.cast.b0_2;

/** Binder stub for the cast context interface. */
public abstract class CastContextStub extends b0_2 implements CastContext {

    public static CastContext asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // A binder in this process returns its own object here and a remote binder returns null,
        // so only a local CastContext skips the proxy.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.cast.framework.ICastContext");
        if (queryLocalInterface instanceof CastContext) {
            return (CastContext) queryLocalInterface;
        }
        return new ContextProxy(iBinder);
    }

    protected CastContextStub() {
        super(null);
    }
}
