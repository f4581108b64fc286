/*
 * Builds and posts the player's media notification from a Player's current metadata and play
 * state. It reposts under one fixed id, so each call replaces the last, and reports every post and
 * cancel to the given listener. Each button is a broadcast PendingIntent aimed at
 * PlayerControlBroadcastReceiver.
 */
package browse

import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import com.lorvevex.musicplayer.R
import com.lorvevex.musicplayer.play_music.PlayerControlBroadcastReceiver

/**
 * The media notification of the player service: title and artist of the playing item, and the
 * previous, play/pause, next and close buttons, which PlayerControlBroadcastReceiver receives.
 */
class MusicNotificationManager(
    private val service: Service,
    private val sessionToken: MediaSessionCompat.Token,
    private val notificationListener: PlayerNotificationManager.NotificationListener,
) {
    private val notificationManager = NotificationManagerCompat.from(service)
    /**
     * Built on the first showNotification; it supplies the activity that tapping the notification
     * opens.
     */
    private val controller by lazy { MediaControllerCompat(service, sessionToken) }

    fun showNotification(player: Player) {
        // Runs on every show; creating a channel whose id already exists does not add a second
        // one.
        notificationManager.createNotificationChannel(
            NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_LOW)
                .setName(service.getString(R.string.app_name)).build()
        )
        // Read once so that the play button icon, the ongoing flag and the listener call all
        // agree. The notification is ongoing only while playing, so a paused one can be swiped
        // away.
        val playing = player.playWhenReady
        val notification = NotificationCompat.Builder(service, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_play_solid)
            .setContentTitle(player.mediaMetadata.title)
            .setContentText(player.mediaMetadata.artist)
            .setContentIntent(controller.sessionActivity)
            .addAction(android.R.drawable.ic_media_previous, "previous", action(PlayerControlBroadcastReceiver.PRE_ACTION))
            .addAction(
                if (playing) R.drawable.ic_pause_solid else R.drawable.ic_play_solid, "play",
                action(PlayerControlBroadcastReceiver.PLAY_AND_PAUSE_ACTION)
            )
            .addAction(android.R.drawable.ic_media_next, "next", action(PlayerControlBroadcastReceiver.NEXT_ACTION))
            .addAction(android.R.drawable.ic_menu_close_clear_cancel, "close", action(PlayerControlBroadcastReceiver.CLOSE_ACTION))
            .setStyle(androidx.media.app.NotificationCompat.MediaStyle().setMediaSession(sessionToken).setShowActionsInCompactView(0, 1, 2))
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setOngoing(playing)
            .build()
        notificationManager.notify(NOTIFICATION_ID, notification)
        notificationListener.onNotificationPosted(NOTIFICATION_ID, notification, playing)
    }

    fun hideNotification() {
        notificationManager.cancel(NOTIFICATION_ID)
        // false tells the listener that the user did not dismiss it.
        notificationListener.onNotificationCancelled(NOTIFICATION_ID, false)
    }

    /**
     * The action string's hash is the request code, so each button keeps a distinct PendingIntent;
     * FLAG_UPDATE_CURRENT refreshes an existing one instead of making another.
     */
    private fun action(action: String): PendingIntent = PendingIntent.getBroadcast(
        service, action.hashCode(),
        Intent(action).setClass(service, PlayerControlBroadcastReceiver::class.java),
        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
    )

    companion object {
        const val CHANNEL_ID = "music_player_channel"
        const val NOTIFICATION_ID = 1001
    }
}
