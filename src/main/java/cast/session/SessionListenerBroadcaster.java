package cast.session;

import java.util.HashSet;
import java.util.Iterator;

import androidx.annotation.Nullable;

/**
 * Passes each callback on to every listener registered with the session host.
 */
public final class SessionListenerBroadcaster extends rb.e_2.d_2 {

    public final CastSessionHost sessionManager;

    public SessionListenerBroadcaster(CastSessionHost sessionManager, SessionHostArgs2 args2) {
        super();
        this.sessionManager = sessionManager;
    }

    @Override
    public final void a(final int code) {
        // Iterating a copy means listeners that add or remove listeners during a callback don't
        // disturb the loop, but a listener added mid-dispatch is not called this round.
        final Iterator<rb.e_2.d_2> iterator = new HashSet<rb.e_2.d_2>(CastSessionHost.getListeners(this.sessionManager)).iterator();

        while (iterator.hasNext()) {
            iterator.next().a(code);
        }
    }

    @Override
    public final void b(final int code) {
        // The host is updated before any listener is called.
        CastSessionHost.updateState(this.sessionManager, code);
        this.sessionManager.onStatusReceived(code);
        // Because the copy is a HashSet, the call order is not fixed.
        final Iterator<rb.e_2.d_2> iterator = new HashSet<rb.e_2.d_2>(CastSessionHost.getListeners(this.sessionManager)).iterator();
        while (iterator.hasNext()) {
            iterator.next().b(code);
        }
    }

    @Override
    public final void c(@Nullable final rb.d_2 metadata) {
        final Iterator<rb.e_2.d_2> iterator = new HashSet<rb.e_2.d_2>(CastSessionHost.getListeners(this.sessionManager)).iterator();

        while (iterator.hasNext()) {
            iterator.next().c(metadata);
        }
    }

    @Override
    public final void d() {
        final Iterator<rb.e_2.d_2> iterator = new HashSet<rb.e_2.d_2>(CastSessionHost.getListeners(this.sessionManager)).iterator();

        while (iterator.hasNext()) {
            iterator.next().d();
        }
    }

    @Override
    public final void f(final int code) {
        final Iterator<rb.e_2.d_2> iterator = new HashSet<rb.e_2.d_2>(CastSessionHost.getListeners(this.sessionManager)).iterator();

        while (iterator.hasNext()) {
            iterator.next().f(code);
        }
    }

    @Override
    public final void g() {
        final Iterator<rb.e_2.d_2> iterator = new HashSet<rb.e_2.d_2>(CastSessionHost.getListeners(this.sessionManager)).iterator();
        while (iterator.hasNext()) {
            iterator.next().g();
        }
    }
}
