/*
 * Plays local audio files by path through one ExoPlayer, which is built lazily and exposed through
 * the MusicPlayer interface. changeItem stores the path, rebuilds the player if it was released,
 * loads and prepares the file, starts the progress timer, and then plays or pauses according to
 * the app's playback state. A single listener passes play-state changes, end of playback,
 * positions and errors to the nullable callbacks. release stops and frees the player and timer,
 * and the next changeItem builds fresh ones.
 */
package app.player

import android.net.Uri
import android.os.CountDownTimer
import app.control.CacheCleaner
import app.ext.runOnIO
import app.ext.runOnMain
import app.util.Logger
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.audio.AudioAttributes
import com.lorvevex.musicplayer.MainApplication
import java.io.File
import kotlinx.coroutines.delay

class ExoAudioPlayer : MusicPlayer {

    /**
     * The setter is private, so this is assigned only through setPlayWhenReadyCallback; the
     * listener invokes it on each playWhenReady change.
     */
    override var playWhenReadyCallback: ((isPlay: Boolean) -> Unit)? = null
        private set
    override var pathCallback: ((path: String) -> Unit)? = null
    override var positionCallback: ((position: Long) -> Unit)? = null
    override var errorCallback: ((exception: Exception) -> Unit)? = null
    override var indexCallback: ((index: Int) -> Unit)? = null

    private var progressTimer: CountDownTimer? = null

    /**
     * Null before initPlayer runs and after release; every use is a safe call, so the getters fall
     * back to -1 or false.
     */
    private var exoPlayer: ExoPlayer?= null
    /**
     * Set by changeItem and handed to pathCallback when playback reaches STATE_ENDED.
     */
    private var currentPath: String = ""

    private var pendingFlag = false
    private var autoPlay = true

    /**
     * Passed with true to setAudioAttributes, which makes ExoPlayer manage audio focus itself.
     */
    private val audioAttributes: AudioAttributes = AudioAttributes.Builder()
        .setContentType(C.AUDIO_CONTENT_TYPE_MUSIC)
        .setUsage(C.USAGE_MEDIA)
        .build()

    init {
        initPlayer()
    }

    override fun getCurrentPath() = currentPath

    override fun pause() {
        // Any exception from the player or NowPlayingPrefs is swallowed, so pause never throws to
        // its caller.
        try {
            onPlayStop()
            exoPlayer?.playWhenReady = false
            NowPlayingPrefs.getInstance().saveSongState(false)
        } catch (_: Exception) {
        }
    }

    override fun play() {
        try {
            //保存播放状态
            NowPlayingPrefs.getInstance().saveSongState(true)
            onPlayStart()
            exoPlayer?.playWhenReady = true
        } catch (_: Exception) {
        }
    }

    private fun initPlayer() {
        // The null check means only the first call, or the first call after release, builds a
        // player and adds the listener, so changeItem can call this each time without stacking
        // listeners.
        if (exoPlayer == null) {
            // 创建 ExoPlayer 实例
            exoPlayer = ExoPlayer.Builder(MainApplication.appContext)
                .build()
            // 设置播放器状态
            exoPlayer?.playWhenReady = true
            // 设置音频属性
            exoPlayer?.setAudioAttributes(audioAttributes, true)
            // 添加播放器监听器
            exoPlayer?.addListener(object : Player.Listener {
                override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
                    super.onPlayWhenReadyChanged(playWhenReady, reason)
                    Logger.logError("onPlayWhenReadyChanged = $playWhenReady")
                    playWhenReadyCallback?.invoke(playWhenReady)
                    // Only true starts the timer; a false value leaves it running, so progress is
                    // still reported while paused.
                    if (playWhenReady) {
                        startProgressTimer()
                    }
                }

                override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                    // The finished file's path goes to pathCallback, so the callback's owner can
                    // pick the next item.
                    if (playbackState == Player.STATE_ENDED) {
                        pathCallback?.invoke(currentPath)
                    }
                }

                override fun onTimelineChanged(timeline: Timeline, reason: Int) {
                    // Reports only positive positions; a position of 0, or -1 when no player
                    // exists, sends nothing.
                    if ((exoPlayer?.currentPosition ?: -1L) > 0L) {
                        positionCallback?.invoke((exoPlayer?.currentPosition ?: -1L))
                    }
                }

                override fun onPlayerError(error: PlaybackException) {
                    errorCallback?.invoke(error)
                }

            })
        }
    }

    private fun startProgressTimer() {
        if (progressTimer == null) {
            // A six-hour countdown ticking every 200 ms, about 108,000 ticks, and onFinish
            // restarts it, so it runs until release cancels it.
            progressTimer = object : CountDownTimer(6 * 60 * 60 * 1000L, 200L) {
                override fun onTick(millisUntilFinished: Long) {
                    CacheCleaner.updateProgress(
                        exoPlayer?.currentPosition?:-1,
                        getDuration()
                    )
                }

                override fun onFinish() {
                    start()
                }
            }
        }
        // The timer object is created once and reused; each call restarts its countdown.
        progressTimer?.start()
    }

    private fun cancelProgressTimer() {
        progressTimer?.cancel()
    }

    private fun onPlayStart() {

    }

    private fun onPlayStop() {

    }

    override fun release() {
        // 释放播放器资源
        exoPlayer?.stop()
        // The player is released and set to null, so the next changeItem builds a new one through
        // initPlayer.
        exoPlayer?.release()
        exoPlayer = null
        progressTimer?.cancel()
        // The timer is cleared so that startProgressTimer creates a new one tied to the next
        // player.
        progressTimer = null
        NowPlayingPrefs.getInstance().saveSongState(false)
    }

    override val isPlaying: Boolean
        get() = exoPlayer?.isPlaying?:false

    override val audioSessionId: Int
        get() = exoPlayer?.audioSessionId?:-1

    override fun getExoPlayer(): ExoPlayer? {
        return exoPlayer
    }

    override fun togglePlayPause() {
        // With no player, null == false is false, so the else branch calls pause.
        if (exoPlayer?.isPlaying == false) {
            play()
        } else {
            pause()
        }
    }

    override fun setPlayPositionCallback(callback: ((Long) -> Unit)?) {
        positionCallback = callback
    }

    override fun setPlayerErrorCallback(callback: ((Exception) -> Unit)?) {
        errorCallback = callback
    }

    override fun setRepeatMode(mode: Int) {
        exoPlayer?.repeatMode = mode
    }

    override fun setPlayListCurrentIndexCallback(callback: ((Int) -> Unit)?) {
        indexCallback = callback
    }

    override fun setPlayWhenReadyCallback(callback: ((isPlay: Boolean) -> Unit)?) {
        playWhenReadyCallback = callback
    }

    override fun setPlayNewPathReadyCallback(callback: ((String) -> Unit)?) {
        pathCallback = callback
    }

    override fun seek(pos: Long) {
        // The seek is posted with runOnMain, so callers on any thread can use it.
        runOnMain {
            exoPlayer?.seekTo(pos)
        }
    }

    override fun setSpeed(speed: Float) {
        // Pitch stays at 1f, so a speed of 1.5 plays faster without raising the pitch.
        exoPlayer?.setPlaybackParameters(PlaybackParameters(speed, 1f))
    }

    override fun getCurrentPosition(): Long {
        return exoPlayer?.currentPosition?:-1
    }

    override fun getDuration(): Long {
        // Falls back to -1 when there is no player; ExoPlayer itself returns C.TIME_UNSET while
        // the length is unknown.
        return exoPlayer?.duration?:-1
    }

    override fun changeItem(path: String) {
        runOnMain {
            try {
                currentPath = path
                initPlayer()
                NowPlayingPrefs.getInstance().saveSongState(true)
                val mediaItem = MediaItem.fromUri(Uri.fromFile(File(path)))
                exoPlayer?.apply {
                    setMediaItem(mediaItem)
                    prepare()
                }
                startProgressTimer()
                // A required pause overrides starting playback, even though the player was built
                // with playWhenReady true.
                if (!MainApplication.getPlaybackState().isPauseRequired()) {
                    play()
                } else {
                    pause()
                }
            } catch (ex: Exception) {
                Logger.logError("changeItem ex = ${ex.message}")
            }
            // This runs even if loading failed. It posts isPlaying to CacheCleaner four times, 100
            // ms apart (i goes 1 to 4, about 400 ms in all), so the state reported after prepare
            // catches up with the player.
            runOnIO {
                var i = 0
                while (i < 4) {
                    i++
                    runOnMain {
                        CacheCleaner.updatePlayingState(isPlaying)
                    }
                    delay(100)
                }
            }
        }
    }

    /**
     * Same loading steps as changeItem(path). The play flag decides only when no pause is
     * required, and this version does not send the later playing-state reports.
     */
    override fun changeItem(path: String, play: Boolean) {
        runOnMain {
            try {
                currentPath = path
                initPlayer()
                NowPlayingPrefs.getInstance().saveSongState(true)
                val mediaItem = MediaItem.fromUri(Uri.fromFile(File(path)))
                exoPlayer?.apply {
                    setMediaItem(mediaItem)
                    prepare()
                }
                startProgressTimer()
                if (!MainApplication.getPlaybackState().isPauseRequired()) {
                    if (play) play() else pause()
                } else {
                    pause()
                }
            } catch (ex: Exception) {
                Logger.logError("changeItem ex = ${ex.message}")
            }
        }
    }
}
