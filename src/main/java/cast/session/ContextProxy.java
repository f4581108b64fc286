/*
 * Client stub for the cast context binder. Each method packs its arguments into a parcel and sends
 * them under a fixed code. The four getters read their answer from the reply and recycle it before
 * returning. Binders that come back are wrapped in proxies, so the session manager and the
 * discovery manager are reached the same way.
 */
package cast.session;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.cast.a_2;
import com.google.android.gms.internal.cast.c1_2;

import java.util.Map;

/**
 * Client side of ICastContext; codes 1 to 7 follow the order of the CastContext methods.
 */
public final class ContextProxy extends a_2 implements CastContext {
    public ContextProxy(IBinder binder) {
        super(binder, "com.google.android.gms.cast.framework.ICastContext");
    }

    @Override
    public Bundle getExtras() throws RemoteException {
        Parcel reply = t0(1, F());
        // The Bundle is read out before recycle(), because a recycled Parcel returns to Android's
        // pool and its contents can be reused.
        Bundle extras = c1_2.a(reply, Bundle.CREATOR);
        reply.recycle();
        return extras;
    }

    @Nullable
    @Override
    public ISessionManager getSessionManager() throws RemoteException {
        Parcel reply = t0(2, F());
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        if (binder == null) {
            return null;
        }
        // queryLocalInterface returns the object itself when the binder lives in this process
        // under that descriptor, so a local manager is used directly. Otherwise, or when that
        // object is not an ISessionManager, calls go through a new SessionManagerProxy.
        IInterface local = binder.queryLocalInterface("com.google.android.gms.cast.framework.ISessionManager");
        return local instanceof ISessionManager ? (ISessionManager) local : new SessionManagerProxy(binder);
    }

    @Nullable
    @Override
    public PlaybackController getPlaybackController() throws RemoteException {
        Parcel reply = t0(3, F());
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        // Here a non-null binder is wrapped in a new DiscoveryProxy with no local lookup first.
        return binder == null ? null : new DiscoveryProxy(binder);
    }

    @Override
    public int getSdkVersion() throws RemoteException {
        Parcel reply = t0(4, F());
        int version = reply.readInt();
        reply.recycle();
        return version;
    }

    @Override
    public void registerCallback(RemoteCallback remoteCallback) throws RemoteException {
        Parcel data = F();
        c1_2.e(data, remoteCallback);
        u1(5, data);
    }

    @Override
    public void sendCustomData(String str, Map map) throws RemoteException {
        Parcel data = F();
        data.writeString(str);
        // The string is written before the map, and the receiving side has to read them in that
        // order.
        data.writeMap(map);
        u1(6, data);
    }

    @Override
    public void setDiscoveryEnabled(boolean z) throws RemoteException {
        Parcel data = F();
        // The flag travels as an int: 1 for true, 0 for false.
        data.writeInt(z ? 1 : 0);
        u1(7, data);
    }

    /** Client side of the discovery manager: code 1 answers its wrapped object. */
    private static final class DiscoveryProxy extends a_2 implements PlaybackController {
        DiscoveryProxy(IBinder binder) {
            super(binder, "com.google.android.gms.cast.framework.IDiscoveryManager");
        }

        @Override
        public IObjectWrapper getWrappedThis() throws RemoteException {
            Parcel reply = t0(1, F());
            IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
            reply.recycle();
            return wrapper;
        }
    }
}
