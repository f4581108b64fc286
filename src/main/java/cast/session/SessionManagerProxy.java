/*
 * Client-side proxy for the session manager interface. Each method builds a request parcel, writes
 * its arguments in a fixed order, and passes it with its own transaction code to the inherited
 * helpers. Methods that return a value read it from the reply and then recycle the reply parcel.
 * Void methods hand the request to u1 and read nothing back. Codes 1 to 9 must match what the
 * receiving side expects for each method.
 */
package cast.session;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.cast.c1_2;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class SessionManagerProxy extends com.google.android.gms.internal.cast.a_2 implements ISessionManager {

    @Override
    public final void onSessionInfo(Bundle info) throws RemoteException {
        final Parcel data = F();
        c1_2.c(data, info);
        u1(9, data);
    }

    @Override
    public final int getSessionVersion() throws RemoteException {
        final Parcel reply = t0(8, F());
        final int version = reply.readInt();
        // The value is read before recycling because a parcel must not be used after recycle
        // returns it to Android's pool.
        reply.recycle();
        return version;
    }

    @Override
    public final IObjectWrapper getCurrentSession() throws RemoteException {
        final Parcel reply = t0(1, this.F());
        // A null binder in the reply becomes a null wrapper.
        final IObjectWrapper wrapped = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return wrapped;
    }

    @Override
    public final IObjectWrapper getSessionManagerTarget() throws RemoteException {
        final Parcel reply = t0(7, this.F());
        final IObjectWrapper wrapped = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return wrapped;
    }

    @Override
    public final void notifyState(final boolean flag, final boolean enabled) throws RemoteException {
        final Parcel data = this.F();
        final int ignored = c1_2.b;
        // The first flag is always sent as true.
        data.writeInt(1);
        // Booleans go over the wire as ints, 1 for true and 0 for false, so enabled=false writes
        // 0.
        data.writeInt(enabled ? 1 : 0);
        this.u1(6, data);
    }

    @Override
    public final void addListener(final SessionListenerHandle listener) throws RemoteException {
        final Parcel data = this.F();
        // addListener and removeListener write the same kind of argument and differ only by code,
        // 4 versus 5.
        c1_2.e(data, listener);
        this.u1(4, data);
    }

    @Override
    public final void addSessionManagerListener(final ISessionManagerListener sessionManagerListener) throws RemoteException {
        final Parcel data = this.F();
        c1_2.e(data, sessionManagerListener);
        this.u1(2, data);
    }

    @Override
    public final void registerListener(final ISessionManagerListener sessionManagerListener) throws RemoteException {
        final Parcel data = this.F();
        c1_2.e(data, sessionManagerListener);
        this.u1(3, data);
    }

    @Override
    public final void removeListener(final SessionListenerHandle listener) throws RemoteException {
        final Parcel data = this.F();
        c1_2.e(data, listener);
        this.u1(5, data);
    }

    public SessionManagerProxy(final IBinder binder) {
        super(binder, "com.google.android.gms.cast.framework.ISessionManager");
    }
}
