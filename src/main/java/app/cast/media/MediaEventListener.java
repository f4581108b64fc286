/*
 * Sends the messages of a RemoteMediaController's media channel through whichever GoogleApiClient
 * ControllerRequest last set. A failed send is reported to the controller's client under the
 * message's request id. It also hands out request ids, counting up from 1.
 */
package app.cast.media;

import androidx.annotation.Nullable;

import cast.MediaSink;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * The sink of a RemoteMediaController's channel: sends each message through the GoogleApiClient of
 * the request being executed.
 */
public final class MediaEventListener implements MediaSink {
    private final RemoteMediaController controller;
    @Nullable
    private GoogleApiClient apiClient;
    /**
     * Only ever incremented, so the first id is 1 and ids never repeat within one listener.
     */
    private long lastRequestId;

    public MediaEventListener(RemoteMediaController controller) {
        this.controller = controller;
    }

    public void setApiClient(@Nullable GoogleApiClient apiClient) {
        this.apiClient = apiClient;
    }

    @Override
    public void sendMessage(String namespace, String message, long requestId, String targetId) {
        if (apiClient == null) {
            // Thrown if a message goes out before any ControllerRequest has set a client.
            throw new IllegalStateException("No GoogleApiClient available");
        }
        new RemoteMediaApi().sendMessage(apiClient, namespace, message).setResultCallback(status -> {
            // Only failures are reported here; a successful send waits for the receiver's answer.
            if (!status.isSuccess()) {
                RemoteMediaController.getClient(controller).onRequestFailed(requestId, status.getStatusCode());
            }
        });
    }

    @Override
    public long generateRequestId() {
        return ++lastRequestId;
    }
}
