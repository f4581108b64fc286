/*
 * Runnable that delivers a message payload, together with the queue's device, to the listener
 * registered for its namespace in a CastQueue.
 */
package cast;

import app.cast.media.CastChannel;

public final class NamespaceMessageTask implements Runnable {
    public final CastQueue queue;
    public final String namespace;
    public final String payload;

    public NamespaceMessageTask(CastQueueOwner owner, CastQueue queue, String namespace, String payload) {
        this.queue = queue;
        this.namespace = namespace;
        this.payload = payload;
    }

    @Override
    public final void run() {
        CastChannel.SessionStatusCallback listener;
        // The shared listener map is locked only for the lookup, so the callback below runs
        // without holding the map's lock.
        synchronized (CastQueue.getMessageListeners(queue)) {
            listener = (CastChannel.SessionStatusCallback) CastQueue.getMessageListeners(queue).get(this.namespace);
        }

        if (listener != null) {
            listener.onSessionStatusChanged(CastQueue.getDevice(queue), this.namespace, this.payload);
        } else {
            // With no listener for the namespace, the message is dropped after this debug log.
            CastQueue.getLogger().logDebug("Discarded message for unknown namespace '%s'", this.namespace);
        }

    }
}
