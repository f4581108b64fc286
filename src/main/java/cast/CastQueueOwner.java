/*
 * Forwards a device controller's callbacks for one CastQueue onto the queue's Handler, so the
 * queue's methods run on that handler's thread instead of the caller's. Most events become a
 * posted lambda or task. Binary messages, volume updates and status-request results are only
 * logged at debug level and never reach the queue. A Handler runs posted work in the order it was
 * posted, so the queue sees events in the order the controller reported them.
 */
package cast;

import android.os.Handler;

import com.google.android.gms.cast.ApplicationMetadata;

/**
 * Receives the device controller's events for one {@link CastQueue} and hands them to it on its
 * handler.
 */
public final class CastQueueOwner extends CastDeviceControllerListenerStub {
    private final CastQueue queue;
    private final Handler handler;

    public CastQueueOwner(CastQueue queue, Handler handler) {
        this.queue = queue;
        this.handler = handler;
    }

    @Override
    public void onTextMessageReceived(String namespace, String message) {
        handler.post(new NamespaceMessageTask(this, queue, namespace, message));
    }

    @Override
    public void onBinaryMessageReceived(String namespace, byte[] message) {
        // A null payload is logged as zero bytes.
        CastQueue.getLogger().logDebug("IGNORING: Receive (type=binary, ns=%s) <%d bytes>", namespace, message == null ? 0 : message.length);
    }

    @Override
    public void onMessageResult(String namespace, long id, int statusCode) {
        handler.post(() -> queue.onMessageResult(id, statusCode));
    }

    @Override
    public void onRequestAcknowledged(String namespace, long id) {
        // An acknowledgement is reported to the queue as a message result with status code 0.
        handler.post(() -> queue.onMessageResult(id, 0));
    }

    @Override
    public void onApplicationConnected(ApplicationMetadata metadata, String sessionId, String applicationStatus, boolean wasLaunched) {
        handler.post(() -> queue.onApplicationConnected(metadata, sessionId, applicationStatus, wasLaunched));
    }

    @Override
    public void onApplicationConnectionFailed(int statusCode) {
        handler.post(() -> queue.onApplicationConnectionFailed(statusCode));
    }

    @Override
    public void onDeviceStatusChanged(DeviceStatus status) {
        handler.post(new DeviceStatusDispatchTask(this, queue, status));
    }

    @Override
    public void onApplicationStatusChanged(ApplicationStatus status) {
        handler.post(new StatusDispatchTask(this, queue, status));
    }

    @Override
    public void onVolumeChanged(String namespace, double volume, boolean muted) {
        CastQueue.getLogger().logDebug("Deprecated volume update on %s: %f %b", namespace, volume, muted);
    }

    @Override
    public void onApplicationDisconnected(int statusCode) {
        // Both posts go to the same Handler, so the queue's own disconnect handling runs before
        // the QueueItemTask that was built with the status code.
        handler.post(queue::onApplicationDisconnected);
        handler.post(new QueueItemTask(this, queue, statusCode));
    }

    @Override
    public void onStopApplicationResult(int statusCode) {
        handler.post(() -> queue.onStopApplicationResult(statusCode));
    }

    @Override
    public void onLeaveApplicationResult(int statusCode) {
        handler.post(() -> queue.onLeaveApplicationResult(statusCode));
    }

    @Override
    public void onRequestStatusResult(int statusCode) {
        CastQueue.getLogger().logDebug("Status request answered: %d", statusCode);
    }

    @Override
    public void onDisconnected(int statusCode) {
        handler.post(() -> queue.onDisconnected(statusCode));
    }

    @Override
    public void onConnectionSuspended(int statusCode) {
        // A suspended connection is passed on exactly like a disconnect with the same status code.
        handler.post(() -> queue.onDisconnected(statusCode));
    }
}
