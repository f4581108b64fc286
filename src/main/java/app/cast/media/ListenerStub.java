package app.cast.media;

import android.os.RemoteException;
import android.view.Surface;

import cast.CastApiClient;

/**
 * Every callback throws UnsupportedOperationException, so a subclass must override each one it
 * expects to be called.
 */
public class ListenerStub extends com.google.android.gms.internal.cast.u2_2 {
    /**
     * The client argument is not stored.
     */
    public ListenerStub(final CastApiClient client) {
    }

    @Override
    public void B5(int width, int height, Surface surface) throws RemoteException {
        throw new UnsupportedOperationException();
    }

    @Override
    public void L(int code) throws RemoteException {
        throw new UnsupportedOperationException();
    }

    @Override
    public void V(boolean enabled) throws RemoteException {
        throw new UnsupportedOperationException();
    }

    @Override
    public void b() throws RemoteException {
        throw new UnsupportedOperationException();
    }

    @Override
    public void d() throws RemoteException {
        throw new UnsupportedOperationException();
    }
}
