/*
 * Load request that a RemoteMediaController hands to the cast client. doExecute packs the media
 * info, autoplay flag, start position, active track ids and custom data into a MediaLoadData and
 * passes it to the controller's client. The controller's request tracker links the reply back to
 * this request.
 */
package app.cast.media;

import com.google.android.gms.cast.MediaInfo;

import org.json.JSONObject;
import cast.CastQueue;
import com.google.android.gms.common.api.GoogleApiClient;

public final class MediaLoadRequest extends ControllerRequest {
    public final boolean autoplay;
    public final RemoteMediaController session;
    public final long position;
    public final long[] activeTrackIds;
    public final JSONObject customData;
    public final MediaInfo mediaInfo;

    public MediaLoadRequest(RemoteMediaController remoteMediaController, GoogleApiClient gac, MediaInfo mediaInfo, boolean autoplay, long position, long[] activeTrackIds, JSONObject customData) {
        super(remoteMediaController, gac);
        this.session = remoteMediaController;
        this.mediaInfo = mediaInfo;
        this.autoplay = autoplay;
        this.position = position;
        this.activeTrackIds = activeTrackIds;
        this.customData = customData;
    }

    @Override
    public final void doExecute(CastQueue service) {
        // The controller's lock is held while the load is sent, so it does not interleave with
        // other code that synchronizes on the same lock.
        synchronized (RemoteMediaController.getLock(this.session)) {
            // Builds a fresh MediaLoadData on each execution from the values captured in the
            // constructor; the request id and rate are left at the builder's defaults.
            RemoteMediaController.getClient(this.session).load(getRequestTracker(), new MediaLoadData.Builder().setMediaInfo(this.mediaInfo).setAutoplay(this.autoplay).setPosition(this.position).setActiveTrackIds(this.activeTrackIds).setCustomData(this.customData).build());
        }
    }
}
