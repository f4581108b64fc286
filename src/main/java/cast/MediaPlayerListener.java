/*
 * Listener for media player events. These are errors, status, metadata, preload and ad-break
 * updates, and queue changes in which the affected items arrive as arrays of int ids. There is
 * also a list-based queue change that carries a change type.
 */
package cast;

import com.google.android.gms.cast.MediaError;


import java.util.List;
import com.google.android.gms.cast.MediaQueueItem;

public interface MediaPlayerListener {
    void onMediaError(MediaError mediaError);
    void onStatusUpdated();
    void onItemsRemoved(int[] idList);
    void onItemsInserted(int[] idList, int before);
    void onMetadataUpdated();
    void onPreloadStatusUpdated();
    void onAdBreakStatusUpdated();
    void onItemsUpdated(int[] idList);
    void onQueueStatusUpdated();
    void onItemsReordered(int[] idList);
    void onQueueChanged(List list, List list2, int changeType);
    void onRequestSent();
    void onItemsLoaded(MediaQueueItem[] events);
}
