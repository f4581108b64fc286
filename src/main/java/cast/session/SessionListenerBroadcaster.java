/*
 * Fans out Cast.Listener events from one source to every listener registered on a CastSessionHost.
 * Each callback copies the host's listener collection into a new HashSet and iterates the copy. A
 * listener that adds or removes listeners during its callback therefore does not disturb the loop,
 * and a listener that appears more than once is called once. Disconnection is the only event that
 * also changes host state before the fan-out.
 */
package cast.session;

import java.util.HashSet;
import java.util.Iterator;

import androidx.annotation.Nullable;
import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.cast.Cast;

public final class SessionListenerBroadcaster extends Cast.Listener {

    public final CastSessionHost sessionManager;

    public SessionListenerBroadcaster(CastSessionHost sessionManager, SessionHostArgs2 args2) {
        super();
        this.sessionManager = sessionManager;
    }

    @Override
    public final void onActiveInputStateChanged(final int code) {
        // The iteration order of the HashSet copy is unspecified, so listeners must not depend on
        // the order in which they are called.
        final Iterator<Cast.Listener> iterator = new HashSet<Cast.Listener>(CastSessionHost.getListeners(this.sessionManager)).iterator();

        while (iterator.hasNext()) {
            iterator.next().onActiveInputStateChanged(code);
        }
    }

    @Override
    public final void onApplicationDisconnected(final int code) {
        // The host's state and status are updated before any listener runs, so listeners are
        // called only after the host has processed the code.
        CastSessionHost.updateState(this.sessionManager, code);
        this.sessionManager.onStatusReceived(code);
        final Iterator<Cast.Listener> iterator = new HashSet<Cast.Listener>(CastSessionHost.getListeners(this.sessionManager)).iterator();
        while (iterator.hasNext()) {
            iterator.next().onApplicationDisconnected(code);
        }
    }

    @Override
    public final void onApplicationMetadataChanged(@Nullable final ApplicationMetadata metadata) {
        final Iterator<Cast.Listener> iterator = new HashSet<Cast.Listener>(CastSessionHost.getListeners(this.sessionManager)).iterator();

        while (iterator.hasNext()) {
            iterator.next().onApplicationMetadataChanged(metadata);
        }
    }

    @Override
    public final void onApplicationStatusChanged() {
        final Iterator<Cast.Listener> iterator = new HashSet<Cast.Listener>(CastSessionHost.getListeners(this.sessionManager)).iterator();

        while (iterator.hasNext()) {
            iterator.next().onApplicationStatusChanged();
        }
    }

    @Override
    public final void onStandbyStateChanged(final int code) {
        final Iterator<Cast.Listener> iterator = new HashSet<Cast.Listener>(CastSessionHost.getListeners(this.sessionManager)).iterator();

        while (iterator.hasNext()) {
            iterator.next().onStandbyStateChanged(code);
        }
    }

    @Override
    public final void onVolumeChanged() {
        final Iterator<Cast.Listener> iterator = new HashSet<Cast.Listener>(CastSessionHost.getListeners(this.sessionManager)).iterator();
        while (iterator.hasNext()) {
            iterator.next().onVolumeChanged();
        }
    }
}
