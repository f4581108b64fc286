/*
 * Wraps a CastQueue and a DeviceStatus in a Runnable. Running it hands both to the static
 * CastQueue.handleDeviceStatus.
 */
package cast;

public final class DeviceStatusDispatchTask implements Runnable {
    public final CastQueue queue;
    public final DeviceStatus status;

    public DeviceStatusDispatchTask(CastQueueOwner owner, CastQueue queue, DeviceStatus status) {
        this.queue = queue;
        this.status = status;
    }

    @Override
    public final void run() {
        CastQueue.handleDeviceStatus(this.queue, this.status);
    }
}
