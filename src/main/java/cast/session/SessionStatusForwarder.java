/*
 * Adapts a SessionListener to StatusListenerBase. Status changes pass straight to the delegate,
 * and the wrapped object handed out is the delegate itself, not this forwarder.
 */
package cast.session;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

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
    public final IObjectWrapper getWrappedObject() {
        return ObjectWrapper.wrap(delegate);
    }

}
