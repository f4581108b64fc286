/*
 * Request that inserts queue items on the remote player. RemoteMediaController.queueInsertItems
 * builds it and passes beforeItemId as index. When execute is called, it reaches the controller's
 * client through getClient and calls queueInsert with the items, that index and the options.
 */
package app.cast.media;

import cast.CastQueue;
import cast.SequenceException;

import com.google.android.gms.common.api.GoogleApiClient;

import org.json.JSONObject;
import com.google.android.gms.cast.MediaQueueItem;

public final class QueueAddItemsRequest extends MediaRequest {
    public final RemoteMediaController controller;
    public final int index;
    public final MediaQueueItem[] items;
    public final JSONObject options;

    public QueueAddItemsRequest(RemoteMediaController remoteMediaController, GoogleApiClient googleApiClient, MediaQueueItem[] items, int index, JSONObject options) {
        super(remoteMediaController, googleApiClient);
        this.controller = remoteMediaController;
        this.items = items;
        this.index = index;
        this.options = options;
    }

    @Override
    public final void execute(CastQueue castQueue) throws SequenceException {
        // 0, -1 and -1L are the same for every request; only items, index and options change
        // between calls.
        RemoteMediaController.getClient(controller).queueInsert(getCallback(), items, this.index, 0, -1, -1L, options);
    }
}
