/*
 * Declares the player contract the app uses: switching items by path, controlling playback,
 * seeking, setting speed and repeat mode, and registering callbacks for play state, position,
 * errors, index and end of playback. Callbacks are exposed read-only here and assigned through the
 * set methods.
 */
package app.player

import com.google.android.exoplayer2.ExoPlayer

interface MusicPlayer {

    val playWhenReadyCallback: ((isPlay: Boolean) -> Unit)?

    val pathCallback: ((path: String) -> Unit)?

    val positionCallback: ((position: Long) -> Unit)?

    val errorCallback: ((exception: Exception) -> Unit)?

    val indexCallback: ((index: Int) -> Unit)?

    /** 当前播放地址 **/
    fun getCurrentPath(): String

    /** 切换播放地址 **/
    fun changeItem(path: String)

    /** 切换播放地址，play 为 true 时播放 **/
    fun changeItem(path: String, play: Boolean)

    fun togglePlayPause()

    fun release()

    val isPlaying: Boolean

    val audioSessionId: Int

    fun getExoPlayer(): ExoPlayer?

    fun pause()

    fun play()

    /**
     * 监听当前播放的position
     */
    fun setPlayPositionCallback(callback: ((Long) -> Unit)?)

    /**
     * 监听暂停状态
     */
    fun setPlayWhenReadyCallback(callback: ((isPlay: Boolean) -> Unit)?)

    /**
     * 播放完毕后，回调当前播放的地址
     */
    fun setPlayNewPathReadyCallback(callback: ((path: String) -> Unit)?)

    /**
     * Position in milliseconds, as used by ExoPlayer.seekTo.
     */
    fun seek(pos: Long)

    fun setSpeed(speed: Float)

    fun getCurrentPosition(): Long

    fun getDuration(): Long

    fun setPlayerErrorCallback(callback: ((Exception) -> Unit)?)

    fun setRepeatMode(mode: Int)

    fun setPlayListCurrentIndexCallback(callback: ((Int) -> Unit)?)
}
