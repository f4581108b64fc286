/*
 * Runnable that, when run, looks up the CastQueue's listener and calls onApplicationDisconnected
 * with the stored int item id.
 */
package cast;

public final class QueueItemTask implements Runnable {
    public final CastQueue queue;
    public final int itemId;

    public QueueItemTask(CastQueueOwner owner, CastQueue queue, int itemId) {
        this.queue = queue;
        this.itemId = itemId;
    }

    @Override
    public final void run() {
        CastQueue.getListener(this.queue).onApplicationDisconnected(this.itemId);
    }
}
