package app.cast.media;

import org.json.JSONObject;

import api.ApiClient;
import cast.CastQueue;
import cast.SequenceException;

public final class QueueLoadRequest extends MediaRequest {
    public final RemoteMediaController session;

    public QueueLoadRequest(RemoteMediaController mediaController,
                            ApiClient apiClient,
                            SongPageUpdateEvent[] items,
                            JSONObject customData) {
        super(mediaController, apiClient);
        // This keeps the same controller passed to super, so execute can reach its client.
        this.session = mediaController;
        this.items = items;
        this.customData = customData;
    }

    @Override
    public final void execute(final CastQueue queue)
            throws SequenceException {
        // Only the request id, items and customData vary per request; the other queueLoad
        // arguments are always the constants shown.
        RemoteMediaController.getClient(session).queueLoad(
                getRequestId(),
                0,
                -1L,
                items,
                0,
                null,
                null,
                customData);
    }

    public final SongPageUpdateEvent[] items;

    public final JSONObject customData;
}
