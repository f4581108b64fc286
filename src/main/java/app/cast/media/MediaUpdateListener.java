/*
 * Bridges the cast channel's player callbacks to the stored controller. Status, metadata and
 * queue-status changes each call a static notify method on RemoteMediaController with that
 * controller. Every other callback has an empty body and drops its event.
 */
package app.cast.media;

import cast.MediaPlayerListener;

import com.google.android.gms.cast.MediaError;
import com.google.android.gms.cast.MediaQueueItem;

import java.util.List;

/**
 * Passes the channel's status, metadata and queue updates on to the controller's listeners.
 */
public final class MediaUpdateListener implements MediaPlayerListener {
    private final RemoteMediaController controller;

    public MediaUpdateListener(RemoteMediaController controller) {
        this.controller = controller;
    }

    @Override
    public void onStatusUpdated() {
        RemoteMediaController.notifyStatusUpdated(controller);
    }

    @Override
    public void onMetadataUpdated() {
        RemoteMediaController.notifyMetadataUpdated(controller);
    }

    @Override
    public void onQueueStatusUpdated() {
        RemoteMediaController.notifyQueueUpdated(controller);
    }

    /**
     * Errors, item-level queue changes, preload, ad-break, request-sent and loaded-item events
     * stop here, so the controller's listeners hear of none of them through this class.
     */
    @Override
    public void onMediaError(MediaError mediaError) {
    }

    @Override
    public void onItemsRemoved(int[] idList) {
    }

    @Override
    public void onItemsInserted(int[] idList, int before) {
    }

    @Override
    public void onPreloadStatusUpdated() {
    }

    @Override
    public void onAdBreakStatusUpdated() {
    }

    @Override
    public void onItemsUpdated(int[] idList) {
    }

    @Override
    public void onItemsReordered(int[] idList) {
    }

    @Override
    public void onQueueChanged(List list, List list2, int changeType) {
    }

    @Override
    public void onRequestSent() {
    }

    @Override
    public void onItemsLoaded(MediaQueueItem[] events) {
    }
}
