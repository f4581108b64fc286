/*
 * Connects to a media browser service on demand and sends play requests to its session through
 * transport controls. A request made while disconnected is stored as one pending action and a
 * connection is started; ConnectionCallback builds the MediaControllerCompat in onConnected and
 * then runs that action. isConnected and isConnecting are the shared state, set by the callbacks
 * and read by playSongPath to choose between playing at once and queueing. A destroyed session is
 * handled as a suspension, so the next play reconnects. getInstance hands out one shared
 * controller.
 */
package app.browse

import android.content.ComponentName
import android.content.Context
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import app.info.SongInfoData
import app.playback.TraceLogger

class MediaBrowserController(
    context: Context,
    serviceComponent: ComponentName,
) {
    private val connectionCallback = ConnectionCallback(context)
    private val mediaBrowser = MediaBrowserCompat(
        context,
        serviceComponent,
        connectionCallback,
        null,
    )

    /**
     * Assigned only in onConnected; reading transportControls before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mediaController: MediaControllerCompat
    var isConnected: Boolean = false
    var isConnecting: Boolean = false
    /**
     * Holds only the latest queued request: a second call before connecting replaces the first, so
     * only the newest song plays.
     */
    private var pendingAction: (() -> Unit)? = null

    val rootId: String
        get() = mediaBrowser.root

    val transportControls: MediaControllerCompat.TransportControls
        get() = mediaController.transportControls

    fun playItem(itemToPlay: SongInfoData) {
        playSongPath(itemToPlay.songPath)
    }

    fun playSongPath(songPath: String) {
        if (isConnected) {
            transportControls.playFromMediaId(songPath, null)
        } else {
            pendingAction = {
                transportControls.playFromMediaId(songPath, null)
                pendingAction = null
            }

            // Stops repeated calls during an ongoing connect from restarting it, while still
            // replacing the pending action.
            if (!isConnecting) {
                isConnecting = true
                // A connected or suspended browser must be disconnected before connect() is allowed.
                mediaBrowser.disconnect()
                mediaBrowser.connect()
            }
        }
    }

    inner class ConnectionCallback(
        private val context: Context,
    ) : MediaBrowserCompat.ConnectionCallback() {
        override fun onConnected() {
            val token = mediaBrowser.sessionToken
            mediaController = MediaControllerCompat(context, token).apply {
                registerCallback(ControllerCallback())
            }
            isConnected = true
            isConnecting = false

            // The pending action clears itself after playing, so a later reconnection does not
            // replay the old song.
            pendingAction?.invoke()
            TraceLogger.logError("onConnected")
        }

        override fun onConnectionSuspended() {
            isConnected = false
            isConnecting = false
            TraceLogger.logError("onConnectionSuspended")
        }

        override fun onConnectionFailed() {
            isConnected = false
            isConnecting = false
            TraceLogger.logError("onConnectionFailed")
        }
    }

    inner class ControllerCallback : MediaControllerCompat.Callback() {
        override fun onSessionDestroyed() {
            // Reuses the suspension handler so both flags reset and the next playSongPath starts a
            // fresh connection.
            connectionCallback.onConnectionSuspended()
        }

        override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
            TraceLogger.logError("onMetadataChanged")
        }

        override fun onPlaybackStateChanged(state: PlaybackStateCompat?) {
        }

        override fun onQueueChanged(queue: List<MediaSessionCompat.QueueItem>?) {
        }

        override fun onSessionEvent(event: String?, extras: Bundle?) {
            super.onSessionEvent(event, extras)

        }
    }
    companion object {
        @Volatile
        private var instance: MediaBrowserController? = null

        fun getInstance(context: Context, serviceComponent: ComponentName): MediaBrowserController {
            // The Volatile read skips the lock once an instance exists; the second check inside
            // synchronized stops two threads from each creating one.
            return instance ?: synchronized(this) {
                instance ?: MediaBrowserController(context, serviceComponent).also {
                    instance = it
                }
            }
        }
    }
}
