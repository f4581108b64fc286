/*
 * Runnable wrapping a CastQueue and an ApplicationStatus. Running it passes both to the static
 * CastQueue.handleApplicationStatus.
 */
package cast;

public final class StatusDispatchTask implements Runnable {
    public final CastQueue queue;
    public final ApplicationStatus packet;

    public StatusDispatchTask(CastQueueOwner owner, CastQueue queue, ApplicationStatus packet) {
        this.queue = queue;
        this.packet = packet;
    }

    @Override
    public final void run() {
        CastQueue.handleApplicationStatus(this.queue, this.packet);
    }
}
