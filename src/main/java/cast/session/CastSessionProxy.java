/*
 * Client-side proxy for a session object reached through an IBinder. Each method packs its
 * arguments into a Parcel and passes it on with a fixed integer code, so every code here must
 * match what the receiving side dispatches on. Query methods read one value back from the reply
 * Parcel and recycle it before returning, while notification methods return nothing. Codes 1 to 3,
 * 5 to 10, 17 and 18 are queries, and codes 11 to 16 are notifications.
 */
package cast.session;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class CastSessionProxy extends com.google.android.gms.internal.cast.a_2 implements ISessionHost {

    @Override
    public final void notifySessionResumed(boolean z) throws RemoteException {
        Parcel data = F();
        int i = com.google.android.gms.internal.cast.c1_2.b;
        // The boolean travels as an int, 1 for true and 0 for false, so the receiver must read an
        // int at this position.
        data.writeInt(z ? 1 : 0);
        u1(14, data);
    }

    @Override
    public final void notifyFailedToStartSession(int i) throws RemoteException {
        Parcel data = F();
        data.writeInt(i);
        u1(12, data);
    }

    @Override
    public final void notifyFailedToResumeSession(int i) throws RemoteException {
        Parcel data = F();
        data.writeInt(i);
        u1(15, data);
    }

    @Override
    public final void notifySessionEnded(int i) throws RemoteException {
        Parcel data = F();
        data.writeInt(i);
        u1(13, data);
    }

    @Override
    public final int getState() throws RemoteException {
        // The value is read before recycle, because a recycled Parcel may be reused and must not
        // be read afterwards.
        Parcel reply = t0(17, F());
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    @Override
    public final int getCount() throws RemoteException {
        Parcel reply = t0(18, F());
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    @Override
    public final String getSessionId() throws RemoteException {
        Parcel reply = t0(2, F());
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final IObjectWrapper getBinderHandle() throws RemoteException {
        Parcel reply = t0(1, F());
        // The strong binder from the reply is wrapped through the standard Stub.asInterface, which
        // can yield either a local object or a proxy.
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return wrapper;
    }

    @Override
    public final String getAppId() throws RemoteException {
        Parcel reply = t0(3, F());
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final void notifySessionStarted(String str) throws RemoteException {
        Parcel data = F();
        data.writeString(str);
        u1(11, data);
    }

    @Override
    public final boolean isActive() throws RemoteException {
        Parcel reply = t0(5, F());
        boolean result = com.google.android.gms.internal.cast.c1_2.f(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final boolean isConnected() throws RemoteException {
        Parcel reply = t0(8, F());
        boolean result = com.google.android.gms.internal.cast.c1_2.f(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final boolean isReady() throws RemoteException {
        Parcel reply = t0(7, F());
        boolean result = com.google.android.gms.internal.cast.c1_2.f(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final boolean isSuspended() throws RemoteException {
        Parcel reply = t0(9, F());
        boolean result = com.google.android.gms.internal.cast.c1_2.f(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final boolean isEnabled() throws RemoteException {
        Parcel reply = t0(10, F());
        boolean result = com.google.android.gms.internal.cast.c1_2.f(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final boolean isVisible() throws RemoteException {
        Parcel reply = t0(6, F());
        boolean result = com.google.android.gms.internal.cast.c1_2.f(reply);
        reply.recycle();
        return result;
    }

    /**
     * The flags value is sent as a raw int with code 16, and its range is not checked on this
     * side.
     */
    @Override
    public final void setFlags(int i) throws RemoteException {
        Parcel data = F();
        data.writeInt(i);
        u1(16, data);
    }

    /**
     * This descriptor string must be the same one CastSessionStub uses, or the two sides will not
     * agree on the interface.
     */
    public CastSessionProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.cast.framework.ISession");
    }
}
