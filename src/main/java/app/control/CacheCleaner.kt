package app.control

import app.browse.PlayMusicManager
import app.data.model.SongData
import app.player.PlaybackAction
import com.lorvevex.musicplayer.MainApplication
import event.ChangeMusicEvent
import event.PlayerPositionEvent
import event.PlayerStateEvent
import org.greenrobot.eventbus.EventBus

/**
 * Carries playback commands from the screens, receivers and the sleep timer to the player
 * service, and the player's state back to the screens as sticky events.
 */
object CacheCleaner {

    /**
     * Sends [action] to the player service through its media session. Nothing happens while the
     * controller is not connected yet (the call starts the service and connects it).
     */
    fun sendAction(action: PlaybackAction) {
        val manager = PlayMusicManager.getInstance()
        val controller = manager.getPlayerController(MainApplication.appContext)
        if (!controller.isConnected) {
            return
        }
        val controls = controller.transportControls
        when (action) {
            // The player first takes the queue as it stands (songs added to it since), then moves.
            PlaybackAction.PLAY_NEXT -> manager.skipAfterReload()
            PlaybackAction.PLAY_PRE -> manager.skipBackAfterReload()
            PlaybackAction.PAUSE -> controls.pause()
            PlaybackAction.PLAY -> controls.play()
            PlaybackAction.CHANGE_STATE -> manager.togglePlayPause()
            PlaybackAction.CLOSE -> controls.stop()
            else -> {}
        }
    }

    fun send(action: PlaybackAction) = sendAction(action)

    fun handleAction(action: PlaybackAction) = sendAction(action)

    fun updateProgress(position: Long, duration: Long) {
        EventBus.getDefault().postSticky(PlayerPositionEvent(position, duration))
    }

    fun updatePlayingState(isPlaying: Boolean) {
        EventBus.getDefault().postSticky(PlayerStateEvent(isPlaying))
    }

    /** Hands the re-read data of the playing song (new tags or cover) to every screen. */
    fun cache(song: SongData) {
        EventBus.getDefault().postSticky(ChangeMusicEvent(song))
    }

    fun clearSongCache(song: SongData) = cache(song)
}
