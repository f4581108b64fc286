package cast.session;

/**
 * Passes every status change to the delegate unchanged. The wrapped object is the delegate, not
 * this forwarder.
 */
public final class SessionStatusForwarder extends StatusListenerBase {

    public final SessionListener delegate;

    public SessionStatusForwarder(SessionListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onStatusChanged(int status) {
        delegate.onStatusChanged(status);
    }

    @Override
    public final tc.d_2 getWrappedObject() {
        return tc.f_2.o3(delegate);
    }

}
