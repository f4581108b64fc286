/*
 * Moves one queue item to a new index. It turns the index into the id of the item the moved item
 * should be placed before and sends one queueReorder for it. An unknown item or an unchanged index
 * finishes at once with success status 0. A negative index or a missing media status finishes with
 * status 2001. None of these early results contacts the receiver.
 */
package app.cast.media;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.common.api.Status;

import java.util.Locale;

import org.json.JSONObject;
import cast.CastQueue;
import cast.SequenceException;
import com.google.android.gms.common.api.GoogleApiClient;

public final class QueueMoveItemRequest extends ControllerRequest {
    public final int itemId;
    public final int newIndex;
    public final JSONObject customData;
    public final RemoteMediaController session;

    public QueueMoveItemRequest(RemoteMediaController remoteMediaController, GoogleApiClient gac, int itemId, int newIndex, JSONObject customData) {
        super(remoteMediaController, gac);
        this.session = remoteMediaController;
        this.itemId = itemId;
        this.newIndex = newIndex;
        this.customData = customData;
    }

    @Override
    public final void doExecute(CastQueue service) throws SequenceException {
        int targetIndex;
        int currentIndex = RemoteMediaController.findItemIndexById(this.session, this.itemId);
        // An id with no queue entry is reported as success, not as an error.
        if (currentIndex == -1) {
            setResult(new ControllerResult(this, new Status(0)));
            return;
        }
        int requestedIndex = this.newIndex;
        // Only negative indexes are rejected here; an index past the end of the queue goes on to
        // the lookup below.
        if (requestedIndex < 0) {
            setResult(new ControllerResult(this, new Status(2001, String.format(Locale.ROOT, "Invalid request: Invalid newIndex %d.", Integer.valueOf(this.newIndex)))));
        } else if (currentIndex == requestedIndex) {
            // No reorder is sent when the item already sits at the requested index.
            setResult(new ControllerResult(this, new Status(0)));
        } else {
            MediaStatus playbackStatus = this.session.getMediaStatus();
            if (playbackStatus == null) {
                setResult(new ControllerResult(this, new Status(2001, String.format(Locale.ROOT, "Invalid request: Invalid MediaStatus"))));
                return;
            }
            int index = this.newIndex;
            // Moving down the queue: look up the entry that will follow the moved item
            if (index > currentIndex) {
                targetIndex = index + 1;
            } else {
                targetIndex = index;
            }
            // Example: ids 10, 11, 12, 13 sit at indexes 0 to 3. Moving 10 from index 0 to
            // newIndex 2 reads index 3, so 13 is sent. Moving 11 to index 0 reads index 0, so 10
            // is sent. Moving 10 to index 3 reads index 4, which has no item, so the null check
            // below sends 0 instead of an id.
            MediaQueueItem queueEntry = playbackStatus.getQueueItem(targetIndex);
            RemoteMediaController.getClient(this.session).queueReorder(getRequestTracker(), new int[]{this.itemId}, queueEntry != null ? queueEntry.getItemId() : 0, this.customData);
        }
    }
}
