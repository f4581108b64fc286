// Stand-in for a Play services internal: the remote display callback stub (no public counterpart).
package com.google.android.gms.internal.cast;

import android.os.Parcel;
import android.os.RemoteException;
import android.view.Surface;

public abstract class u2_2 extends b0_2 {
    protected u2_2() {
        super("com.google.android.gms.cast.remote_display.ICastRemoteDisplayCallbacks");
    }

    public abstract void B5(int width, int height, Surface surface) throws RemoteException;

    public abstract void L(int statusCode) throws RemoteException;

    public abstract void V(boolean enabled) throws RemoteException;

    public abstract void b() throws RemoteException;

    public abstract void d() throws RemoteException;

    @Override
    public boolean F(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1:
                B5(data.readInt(), data.readInt(), c1_2.a(data, Surface.CREATOR));
                break;
            case 2:
                L(data.readInt());
                break;
            case 3:
                V(c1_2.f(data));
                break;
            case 4:
                b();
                break;
            case 5:
                d();
                break;
            default:
                return false;
        }
        return true;
    }
}
