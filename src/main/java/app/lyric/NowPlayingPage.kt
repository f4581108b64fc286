/*
 * A full-screen player page that shows the current song and sends the user's playback commands
 * onward. The host pushes state in through updateUI, updateProgress, updatePlayPauseIcon and the
 * timer methods. Button clicks either send a PlaybackAction, change the stored repeat mode, toggle
 * the favorite on an IO coroutine, or call one of the public callback fields. songData is set only
 * by updateUI, and until then the seek, add-to-playlist and favorite actions do nothing. Favorite
 * checks run on IO and apply their icon changes back on the main thread.
 */
package app.lyric

import android.app.Activity
import android.util.AttributeSet
import android.util.Log
import android.view.ViewGroup
import app.ads.BlurLoader
import base.BasePage
import app.browse.PlayMusicManager
import app.browse.RepeatMode
import app.browse.RepeatModeStore
import app.control.CacheCleaner
import app.data.model.SongData
import app.databinding.NowPlayingPageBinding
import app.ext.runOnIO
import app.ext.runOnMain
import app.ext.setGone
import app.ext.setOnClickNoDouble
import app.ext.setVisible
import app.ext.startActivityWithExtras
import library.MediaLibrary
import app.player.PlaybackAction
import playback.SongRepository
import app.util.DisplayUtils
import app.util.MediaUtils
import com.lorvevex.musicplayer.R
import com.lorvevex.musicplayer.ui.EqualizerActivity
import com.lorvevex.musicplayer.ui.NowSongListActivity
import kotlinx.coroutines.delay

class NowPlayingPage(activity: Activity, attrs: AttributeSet? = null) : BasePage(activity, attrs) {

    override fun getTitle(): String = context.getString(R.string.songs)

    /**
     * Called with the song currently shown. It is not called while no song has been set.
     */
    var onClickToAddToPlaylist: ((SongData) -> Unit)? = null

    /**
     * Receives the text describing the new repeat mode after each tap on the repeat button.
     */
    var performShowTopMessage: ((message: String) -> Unit)? = null

    var onClickToTimer: (() -> Unit)? = null

    /**
     * The song last passed to updateUI. It is read by the seek, playlist and favorite handlers.
     */
    private var songData: SongData? = null

    private val binding: NowPlayingPageBinding

    init {
        // The page fills its parent in both directions.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        inflate(context, R.layout.page_now_playing, this)
        // The layout must be inflated into this view before bind can find its children. Every
        // later step in this block uses binding, so this order is required.
        binding = NowPlayingPageBinding.bind(this)
        initEmpty()
        initActions()
        refreshRepeatIcon()
        updatePlayPauseIcon(PlayMusicManager.getInstance().isPlaying())

        // Loads content into nativeAds, which shares the page with the thumbnail image.
        BlurLoader.load(activity, binding.nativeAds, binding.thumbImageView, binding.imvHideAds)

        // Hiding the ads brings back the thumbnail and removes the hide button itself, so it can
        // only be used once.
        binding.imvHideAds.setOnClickListener {
            binding.thumbImageView.visibility = VISIBLE
            binding.nativeAds.visibility = GONE
            binding.imvHideAds.visibility = GONE
        }
    }

    private fun initActions() {
        // progress is a fraction of the track, matching the currentMs / totalMs value set in
        // updateProgress. For example, 0.25 on a 200000 ms song seeks to 50000 ms.
        binding.seekBar.onTouchUp = onTouchUp@{ progress ->
            val data = songData ?: return@onTouchUp
            PlayMusicManager.getInstance().seekTo((progress * data.durationMs).toLong())
        }

        binding.addToPlaylistButton.setOnClickNoDouble {
            songData?.let { data -> onClickToAddToPlaylist?.invoke(data) }
        }

        binding.timerButton.setOnClickNoDouble {
            onClickToTimer?.invoke()
        }

        binding.favoriteButton.setOnClickNoDouble {
            // songData is read inside the coroutine, so the song toggled is the one set when the
            // coroutine runs.
            runOnIO {
                val data = songData ?: return@runOnIO
                val songInfo = SongRepository.getInstance().getFavorite(context, data.songPath)
                // No stored favorite means the tap adds the song; an existing entry means the tap
                // removes it. The icon is then set directly to match, without querying again.
                if (songInfo == null) {
                    SongRepository.getInstance().addFavorites(context, arrayListOf(data.songPath))
                    runOnMain {
                        MediaLibrary.refreshFavorites()
                        binding.favoriteIcon.setImageResource(R.drawable.ic_heart)
                    }
                } else {
                    SongRepository.getInstance().removeFavorite(context, data.songPath)
                    runOnMain {
                        MediaLibrary.refreshFavorites()
                        binding.favoriteIcon.setImageResource(R.drawable.ic_heart_disable)
                    }
                }
            }
        }

        binding.playPreButton.setOnClickNoDouble {
            CacheCleaner.sendAction(PlaybackAction.PLAY_PRE)
        }

        binding.playNextButton.setOnClickNoDouble {
            CacheCleaner.sendAction(PlaybackAction.PLAY_NEXT)
        }

        // Each tap moves the mode one step through the cycle ALL to ONE to NONE and back to ALL.
        // The icon is then redrawn from the stored value.
        binding.buttonRepeat.setOnClickNoDouble {
            when (RepeatModeStore.getInstance().getRepeatMode(context)) {
                RepeatMode.ALL -> {
                    RepeatModeStore.getInstance().setRepeatMode(context, RepeatMode.ONE)
                    performShowTopMessage?.invoke(context.getString(R.string.repeat_current))
                }

                RepeatMode.ONE -> {
                    RepeatModeStore.getInstance().setRepeatMode(context, RepeatMode.NONE)
                    performShowTopMessage?.invoke(context.getString(R.string.no_repeat))
                }

                RepeatMode.NONE -> {
                    RepeatModeStore.getInstance().setRepeatMode(context, RepeatMode.ALL)
                    performShowTopMessage?.invoke(context.getString(R.string.repeat_all))
                }

                else -> {}
            }
            refreshRepeatIcon()
        }

        binding.playAndPauseButton.setOnClickNoDouble {
            CacheCleaner.sendAction(PlaybackAction.CHANGE_STATE)
        }

        binding.songListButton.setOnClickNoDouble {
            context.startActivityWithExtras(NowSongListActivity::class.java)
        }

        binding.buttonEqualizer.setOnClickNoDouble {
            context.startActivityWithExtras(EqualizerActivity::class.java)
        }
    }

    /**
     * NONE reuses the repeat-all image but dims it to half opacity, so only ONE has its own image.
     */
    private fun refreshRepeatIcon() {
        when (RepeatModeStore.getInstance().getRepeatMode(context)) {
            RepeatMode.ALL -> {
                binding.buttonRepeat.setImageResource(R.drawable.ic_repeat_all)
                binding.buttonRepeat.alpha = 1.0f
            }

            RepeatMode.ONE -> {
                binding.buttonRepeat.alpha = 1.0f
                binding.buttonRepeat.setImageResource(R.drawable.ic_repeat_one)
            }

            RepeatMode.NONE -> {
                binding.buttonRepeat.alpha = 0.5f
                binding.buttonRepeat.setImageResource(R.drawable.ic_repeat_all)
            }

            else -> {}
        }
    }

    private fun initEmpty() {}

    fun updatePlayPauseIcon(isPlaying: Boolean) {
        if (isPlaying) {
            binding.playAndPauseButton.setImageResource(R.drawable.ic_pause_solid)
        } else {
            binding.playAndPauseButton.setImageResource(R.drawable.ic_play_solid)
        }
    }

    /**
     * The seek bar takes a fraction, while both labels take whole seconds. For example, 65400 of
     * 180000 ms gives about 0.363 and labels of 65 s and 180 s.
     */
    fun updateProgress(currentMs: Long, totalMs: Long) {
        binding.seekBar.setProgressValue((currentMs / totalMs.toFloat()))
        binding.nowTimeLabel.text = MediaUtils.formatDuration(currentMs / 1000)
        binding.totalTimeLabel.text = MediaUtils.formatDuration(totalMs / 1000)
    }

    /**
     * The label is made visible on every update and stays visible until hideTimerLabel is called.
     */
    fun updateTimer(ms: Long) {
        binding.timerLabel.text = MediaUtils.formatDuration(ms / 1000)
        binding.timerLabel.setVisible()
    }

    fun updateUI(songData: SongData) {
        this.songData = songData
        Log.e("DEV123", "updateUI: ${songData.coverPath}")
        // An empty coverPath falls back to loading artwork from the audio file at songPath.
        if (songData.coverPath.isNotEmpty()) {
            MediaUtils.loadAudioImage(binding.thumbImageView, songData.coverPath, DisplayUtils.screenWidth)
        } else {
            MediaUtils.loadLocalAudioImage(binding.thumbImageView, songData.songPath, -1)
        }
        binding.seekBar.setDuration(songData.durationMs)
        binding.totalTimeLabel.text = MediaUtils.formatDuration(songData.durationMs / 1000)
        binding.songNameLabel.text = songData.songName
        // The subtitle joins the song length and the artist, for example "3:20 • artist" for a
        // 200000 ms song, assuming formatDuration produces minutes and seconds.
        binding.subTitleLabel.text = "${MediaUtils.formatDuration(songData.durationMs / 1000)} • ${songData.artist}"
        updateFavoriteIcon(songData.songPath)
        // The playing state is read again after 300 ms, so the icon shows the state at that later
        // moment rather than the state when updateUI was called.
        runOnIO {
            delay(300)
            runOnMain { updatePlayPauseIcon(PlayMusicManager.getInstance().isPlaying()) }
        }
    }

    /**
     * This re-reads the favorite state for the shown song, for example after favorites change
     * elsewhere.
     */
    fun refreshFavorite() {
        updateFavoriteIcon(songData?.songPath ?: "")
    }

    /**
     * The lookup runs on IO, and only the icon update moves back to the main thread.
     */
    private fun updateFavoriteIcon(songPath: String) {
        runOnIO {
            val songInfo = SongRepository.getInstance().getFavorite(context, songPath)
            runOnMain {
                if (songInfo != null) {
                    binding.favoriteIcon.setImageResource(R.drawable.ic_heart)
                } else {
                    binding.favoriteIcon.setImageResource(R.drawable.ic_heart_disable)
                }
            }
        }
    }

    fun hideTimerLabel() {
        binding.timerLabel.setGone()
    }
}
