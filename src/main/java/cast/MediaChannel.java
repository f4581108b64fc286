/*
 * A MediaControlChannel that keeps MediaListener objects in a synchronized list. When the sink
 * disconnects, notifyAllListeners calls fail with code 2002 on each one.
 */
package cast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import androidx.annotation.Nullable;

public class MediaChannel extends MediaControlChannel {
    public final List listeners;

    public MediaChannel(String issuerName, String messageType, @Nullable String clientId) {
        super(issuerName, "MediaControlChannel", null);
        // synchronizedList guards single calls only, so iteration has to hold the list's lock, as
        // notifyAllListeners does.
        this.listeners = Collections.synchronizedList(new ArrayList());
    }

    /** Every listener fails: its answer can no longer arrive. */
    @Override
    public void onSinkDisconnected() {
        notifyAllListeners();
    }

    public final void notifyAllListeners() {
        // Holding the lock keeps addListener from changing the list mid-iteration, which would
        // throw ConcurrentModificationException.
        synchronized (this.listeners) {
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                ((MediaListener) it.next()).fail(2002);
            }
        }
    }

    public final List getListeners() {
        // Returns the live list, so any caller that iterates it must synchronize on it too.
        return this.listeners;
    }

    public final void addListener(final MediaListener listener) {
        this.listeners.add(listener);
    }
}
