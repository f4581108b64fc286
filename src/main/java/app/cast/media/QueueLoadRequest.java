/*
 * A media request that, when executed, loads a fixed array of queue items together with custom
 * data. It does this through the client that RemoteMediaController.getClient returns for the
 * stored controller. The items and custom data are fixed when the request is constructed.
 */
package app.cast.media;

import org.json.JSONObject;

import com.google.android.gms.common.api.GoogleApiClient;
import cast.CastQueue;
import cast.SequenceException;
import com.google.android.gms.cast.MediaQueueItem;

public final class QueueLoadRequest extends MediaRequest {
    public final RemoteMediaController session;

    public QueueLoadRequest(RemoteMediaController mediaController,
                            GoogleApiClient apiClient,
                            MediaQueueItem[] items,
                            JSONObject customData) {
        super(mediaController, apiClient);
        // The controller is kept so that execute can look up the client at the moment it runs.
        this.session = mediaController;
        this.items = items;
        this.customData = customData;
    }

    @Override
    public final void execute(final CastQueue queue)
            throws SequenceException {
        // The result is delivered through the callback from getCallback(). The remaining arguments
        // are fixed literals, so every execution passes the same values.
        RemoteMediaController.getClient(session).queueLoad(
                getCallback(),
                0,
                -1L,
                items,
                0,
                null,
                null,
                customData);
    }

    /**
     * The item array is stored by reference, so changes made by the caller before execute are
     * picked up.
     */
    public final MediaQueueItem[] items;

    public final JSONObject customData;
}
