/*
 * Shows a full-screen player over the lock screen, with a circular seek bar, a clock and date,
 * playback buttons, a favorite toggle, repeat mode and a swipe-right slider that closes it.
 * Playback state arrives through sticky EventBus subscriptions registered in onCreate, while user
 * actions go out through PlayMusicManager, CacheCleaner.send with a PlaybackAction, SongRepository
 * and AppSettings. Database and repository lookups run in runOnIO blocks and hand results back
 * through runOnMain before any view is touched. Dialogs are not windows but views inflated into
 * lockRootView, each tracked by a nullable field so only one of each kind exists at a time.
 * onDestroy undoes onCreate's EventBus registration and stops the self-restarting clock timer.
 */
package com.lorvevex.musicplayer.ui

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.PopupMenu

import androidx.appcompat.app.AppCompatActivity

import com.airbnb.lottie.LottieDrawable

import app.data.model.SongData
import app.databinding.ActivityLockPlayingBinding
import app.databinding.LockscreenBgStyleDialogBinding
import app.databinding.TimeFormatDialogBinding
import app.databinding.YesNoDialogBinding
import app.browse.PlayMusicManager
import app.browse.RepeatMode
import app.browse.RepeatModeStore
import app.ext.animateValue
import app.ext.fadeIn
import app.ext.inflateView
import app.ext.popIn
import app.ext.runOnIO
import app.ext.runOnMain
import app.ext.setOnClickNoDouble
import app.player.NowPlayingPrefs
import app.player.PlaybackAction
import app.settings.AppSettings
import app.util.DisplayUtils
import app.util.Logger
import app.util.MediaUtils

import event.ClosePlayerEvent

import com.lorvevex.musicplayer.MainApplication
import com.lorvevex.musicplayer.R
import com.lorvevex.musicplayer.custom_view.CircularSeekBar

import event.CloseLockPlayerEvent
import library.MediaLibrary

import app.control.CacheCleaner
import event.ChangeMusicEvent
import event.PlayerPositionEvent
import event.PlayerStateEvent

import playback.SongRepository

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlin.math.roundToInt

import kotlinx.coroutines.delay

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LockPlayingActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate before EventBus registration, because the sticky handlers touch views
     * as soon as they are registered.
     */
    lateinit var binding: ActivityLockPlayingBinding
    /**
     * Length of the current song in milliseconds, used to turn seek-bar progress (0 to 10,000)
     * back into a playback position.
     */
    private var songDuration = 0L
    private var timer: CountDownTimer? = null
    /**
     * Raw screen X of the last touch event handled by the slider; it is reset on every move, so
     * each move adds only the step since the previous one.
     */
    private var touchStartX = 0f
    /**
     * Total horizontal drag of the slider in pixels. It is not clamped, but setTranslation never
     * shows a negative value.
     */
    private var slideOffset = 0f
    /**
     * Each overlay field is non-null exactly while its dialog view is attached to lockRootView,
     * and the show methods use this to refuse a second copy.
     */
    private var timeFormatDialogView: View? = null
    private var bgStyleDialogView: View? = null
    private var yesNoDialogView: View? = null
    /**
     * False while the user drags the seek bar, so position events do not move the thumb out from
     * under the finger.
     */
    private var progressUpdateEnabled: Boolean = true
    /**
     * Parent of the dialog overlays and also the view that the swipe slides sideways.
     */
    private val lockRootView get() = binding.lockRootView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These flags let the activity show above the keyguard, dismiss it, turn the screen on and
        // keep it on while visible.
        window.addFlags(
            WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                    WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or
                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or
                    WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
        )

        binding = ActivityLockPlayingBinding.inflate(layoutInflater) // Sử dụng lớp binding
        setContentView(binding.root) // Thiết lập layout từ view root của binding

        // Registering delivers the latest sticky position, state and song events right away, so
        // the screen fills in without waiting for the next post.
        EventBus.getDefault().register(this)
        binding.circleSeekBar.setOnSeekBarChangeListener(object : CircularSeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: CircularSeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    Logger.logError("progress = $progress")
                    // Progress is on a 0 to 10,000 scale, so progress 2500 with a 200,000 ms song
                    // gives 50,000 ms, shown through formatDuration(50).
                    val currentPosition = (progress.toFloat() / 10_000) * songDuration
                    binding.timerTextView.text =
                        MediaUtils.formatDuration(currentPosition.toLong() / 1000) + " | " + MediaUtils.formatDuration(
                            songDuration / 1000
                        )
                }
            }

            override fun onStopTrackingTouch(seekBar: CircularSeekBar?) {
                Logger.logError("stop tracking progress = " + seekBar?.progress)
                // The seek happens only when the finger lifts; during the drag, only the time text
                // follows the thumb.
                val currentPosition = ((seekBar?.progress ?: 0).toFloat() / 10_000) * songDuration
                PlayMusicManager.getInstance().seekTo(currentPosition.toLong())
                // Position events are allowed to drive the bar again only after the seek has been
                // requested.
                progressUpdateEnabled = true
            }

            override fun onStartTrackingTouch(seekBar: CircularSeekBar?) {
                progressUpdateEnabled = false
            }

        })

        // The slide hint animation loops forever from the start.
        binding.slideToRightView.repeatMode = LottieDrawable.RESTART
        binding.slideToRightView.repeatCount = LottieDrawable.INFINITE
        binding.slideToRightView.playAnimation()
        setupSwipeListener()
        setMusicControlButton()
        initNowSong()
        startClock()
        updateBackground()

        var dateFormat = SimpleDateFormat("dd/M/yyyy hh:mm:ss", Locale.getDefault())
        var currentDate = dateFormat.format(Date())
        Logger.logError("current date = $currentDate")
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupSwipeListener() {
        binding.sliderContainer.setOnTouchListener { v, event ->
            onSwipeTouch(v, event)
        }
    }

    /**
     * Always returns true, so the container keeps receiving the rest of the gesture after
     * ACTION_DOWN.
     */
    private fun onSwipeTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchStartX = event.rawX
            }

            MotionEvent.ACTION_MOVE -> {
                dragBy(event.rawX)
            }

            MotionEvent.ACTION_UP -> {
                snapSlider()
            }
        }
        return true
    }

    /**
     * Example: with touchStartX 100 and a move to 130, the offset grows by 30 and the start moves
     * to 130 for the next step.
     */
    private fun dragBy(currentX: Float) {
        val diff = currentX - touchStartX
        slideOffset += diff
        setTranslation(slideOffset)
        touchStartX = currentX
    }

    /**
     * Past half the screen width the slider finishes the slide and closes the activity; otherwise
     * it springs back. With a 1080 px screen, 600 goes to 1080 and finishes, while 400 returns to
     * 0.
     */
    private fun snapSlider() {
        if (slideOffset > DisplayUtils.screenWidth / 2f) {
            slideTo(DisplayUtils.screenWidth.toFloat(), true)
        } else {
            slideTo(0f)
        }
    }

    private fun slideTo(target: Float, shouldClose: Boolean = false) {
        // Each animation frame updates both slideOffset and the translation, so a later drag
        // continues from wherever the animation left off.
        slideOffset.animateValue(
            target,
            300L,
            onValueChange = {
                slideOffset = it
                setTranslation(it)
            },
            onEnd = {
                if (shouldClose) finish() // ✅ chỉ finish khi vuốt xong
            }
        )
    }

    /**
     * Clamps leftward drags so the screen never moves past its resting position.
     */
    private fun setTranslation(value: Float) {
        if (value < 0f) {
            binding.lockRootView.translationX = 0f
        } else {
            binding.lockRootView.translationX = value
        }
    }

    private fun updateBackground() {
        // Setting value 1 matches the theme choice in the background style dialog; any other value
        // shows the current song's artwork.
        if (AppSettings.getInstance().getLockScreenBg() == 1) {
            updateBackgroundEmpty()
        } else {
            setSongToBg()
        }
    }

    private fun updateBackgroundEmpty() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onPlayerPositionChange(event: PlayerPositionEvent) {
        // A zero or negative duration means nothing usable is loaded; the time text is reset and
        // the seek bar is left as it is.
        if(event.duration <= 0) {
            binding.timerTextView.text = "00:00 | 00:00"
            return
        }
        if (progressUpdateEnabled) {
            // Example: position 30,000 ms of 120,000 ms gives 0.25 × 10,000 = 2500.
            val value = ((event.position.toFloat() / event.duration) * 10_000).roundToInt()
            binding.circleSeekBar.progress = value
            binding.timerTextView.text =
                MediaUtils.formatDuration(event.position / 1000) + " | " + MediaUtils.formatDuration(
                    event.duration / 1000
                )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onPlayerStateChange(event: PlayerStateEvent) {
        // The event's contents are ignored; after a 300 ms wait the icon is set from
        // PlayMusicManager's isPlaying at that moment.
        runOnIO {
            delay(300)
            runOnMain {
                setPlayingState(PlayMusicManager.getInstance().isPlaying())
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onChangeMusicItem(event: ChangeMusicEvent) {
        // showSong also updates songDuration, so seeking uses the new song's length.
        showSong(event.song)
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onClosePlayer(event: ClosePlayerEvent) {
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onCloseLockPlayer(event: CloseLockPlayerEvent) {
        finish()
    }

    /**
     * The playing flag is read from NowPlayingPrefs before the IO work starts. Nothing is shown
     * when the queue is empty, the current song has no path, or the repository finds no song for
     * the path.
     */
    private fun initNowSong() {
        var nowPlayingSongPath = PlayMusicManager.getInstance().getCurrentSong()?.songPath ?: ""
        var isPlaying = NowPlayingPrefs.getInstance().isPlaying()
        if(PlayMusicManager.getInstance().queue.size > 0) {
            runOnIO {
                if(nowPlayingSongPath.isEmpty())
                    return@runOnIO
                var nowPlayingSong = SongRepository.getInstance().getSongDataByPath(this, nowPlayingSongPath)
                runOnMain {
                    if(nowPlayingSong != null) {
                        songDuration = nowPlayingSong.durationMs
                        showSong(nowPlayingSong)
                        setPlayingState(isPlaying)
                    }
                }
            }
        }
    }

    private fun showSong(song: SongData) {
        songDuration = song.durationMs
        checkFavorite(song)
        // The cover size is 200 dp in pixels, so a density of 3 gives 600 px.
        if (song.coverPath.isNotEmpty()) {
            MediaUtils.loadAudioImage(
                binding.songImage,
                song.coverPath,
                (200 * MainApplication.instance.resources.displayMetrics.density).toInt()
            )
        } else {
            MediaUtils.loadLocalAudioImage(
                binding.songImage, song.songPath, -1
            )
        }
        // The colored span runs from the bullet to the end of the text, so the artist is colored
        // as well as the separator.
        binding.titleLabel.text = highlightKeyword(song.songName + " • " + song.artist, "•")
        updateBackground()
    }

    private fun highlightKeyword(text: String, keyword: String): SpannableStringBuilder {
        val spannable = SpannableStringBuilder(text)
        try {
            val textLength = text.length
            // Searches case-insensitively. With "Song • Artist" the bullet is at index 5, so
            // characters 5 to 13 are colored.
            val startIndex = text.indexOf(keyword, 0, true)
            spannable.setSpan(
                ForegroundColorSpan(Color.parseColor("#2375de")),
                startIndex,
                textLength,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        } catch (e: Exception) {
            // keyword not found: text stays unstyled
        }
        return spannable
    }

    private fun setPlayingState(isPlaying: Boolean) {
        if (isPlaying) {
            binding.icPlayAndPause.setImageResource(R.drawable.ic_pause_solid)
        } else {
            binding.icPlayAndPause.setImageResource(R.drawable.ic_play_solid)
        }
        // Selecting the title only while playing turns its marquee scrolling on and off.
        binding.titleLabel.isSelected = isPlaying
    }

    private fun setMusicControlButton() {
        setOnClickNoDouble(binding.icMoreMenu) {
            val popup = PopupMenu(this, it)
            popup.menuInflater.inflate(R.menu.lock_screen_menu, popup.menu)

            popup.setOnMenuItemClickListener { item ->
                when (item?.itemId) {
                    R.id.shuffle -> {
                        // Playing a random song here only triggers the action; the screen updates
                        // when the usual song and state events arrive.
                        PlayMusicManager.getInstance().playRandomSong(this)
                    }

                    R.id.lockscreenTimeFormat -> {
                        showSelectTimeFormat()
                    }

                    R.id.turnOff -> {
                        showYesNoDialog(
                            getString(R.string.turn_off_lock_screen_playing),
                            getString(R.string.enable_lock_screen_guidle),
                            getString(R.string.cancel),
                            getString(R.string.turn_off),
                            {
                                removeYesNoDialog()
                            },
                            {
                                // Lock-screen playback is switched off before finishing, so the
                                // setting is already saved when this screen goes away.
                                AppSettings.getInstance().setLockScreenState(false)
                                MediaLibrary.refreshLibrary()
                                removeYesNoDialog()
                                finish()
                            })
                    }
                }
                true
            }
            popup.show()
        }
        // The play/pause button uses a plain click listener, unlike the other controls, which use
        // setOnClickNoDouble.
        binding.icPlayAndPause.setOnClickListener { it ->
            onChangeStateClick(it)
        }
        setOnClickNoDouble(binding.icNext) {
            CacheCleaner.send(PlaybackAction.PLAY_NEXT)
        }
        setOnClickNoDouble(binding.icPre) {
            CacheCleaner.send(PlaybackAction.PLAY_PRE)
        }
        // Each tap moves repeat mode one step, from ALL to ONE to NONE and back to ALL, then
        // redraws the button from the saved value.
        setOnClickNoDouble(binding.icRepeatState) {
            val currentState = RepeatModeStore.getInstance().getRepeatMode(this)
            when(currentState) {
                RepeatMode.ALL -> RepeatModeStore.getInstance().setRepeatMode(this, RepeatMode.ONE)
                RepeatMode.ONE -> RepeatModeStore.getInstance().setRepeatMode(this, RepeatMode.NONE)
                RepeatMode.NONE -> RepeatModeStore.getInstance().setRepeatMode(this, RepeatMode.ALL)
                else -> {}
            }
            refreshRepeatButton()
        }
        // Draws the saved repeat mode once at startup, before any tap.
        refreshRepeatButton()

        setOnClickNoDouble(binding.icFavorite) {
            // The favorite state is read from storage each time, using the repository's
            // now-playing path rather than a field of this activity. A non-null result from
            // isFavorite means the song is already a favorite, so the tap removes it; otherwise
            // the tap adds it.
            runOnIO {
                var nowPlayingSongPath = SongRepository.getInstance().getNowPlayingSongPath(this)
                var exist =
                    SongRepository.getInstance().isFavorite(this, nowPlayingSongPath) != null
                if (exist == false) {
                    SongRepository.getInstance().addFavorites(this, arrayListOf(nowPlayingSongPath))
                    runOnMain {
                        binding.icFavorite.setImageResource(R.drawable.ic_heart)
                    }
                } else {
                    SongRepository.getInstance().removeFavorite(this, nowPlayingSongPath)
                    runOnMain {
                        binding.icFavorite.setImageResource(R.drawable.ic_heart_disable)
                    }
                }
                // Runs after either branch so other favorite lists reload.
                MediaLibrary.refreshFavorites()
            }
        }
    }

    /**
     * The icon is set on the main thread after the IO lookup, so it can briefly show the previous
     * song's state.
     */
    private fun checkFavorite(song: SongData) {
        runOnIO {
            var exist =
                SongRepository.getInstance().isFavorite(this, song.songPath) != null
            runOnMain {
                if (exist) {
                    binding.icFavorite.setImageResource(R.drawable.ic_heart)
                } else {
                    binding.icFavorite.setImageResource(R.drawable.ic_heart_disable)
                }
            }
        }

    }


    private fun setOnClickNoDouble(view: View, onClick: (View) -> Unit) = view.setOnClickNoDouble(onClick)
    private fun fadeIn(view: View) = view.fadeIn()
    private fun popIn(view: View) = view.popIn()

    private fun refreshRepeatButton() {
        when(RepeatModeStore.getInstance().getRepeatMode(this)) {
            RepeatMode.ALL ->{
                binding.icRepeatState.alpha = 1f
                binding.icRepeatState.setImageResource(R.drawable.ic_repeat_all)
            }
            RepeatMode.ONE ->{
                binding.icRepeatState.alpha = 1f
                binding.icRepeatState.setImageResource(R.drawable.ic_repeat_one)
            }
            // NONE reuses the repeat-all icon at half opacity, so it reads as switched off.
            RepeatMode.NONE -> {
                binding.icRepeatState.alpha = 0.5f
                binding.icRepeatState.setImageResource(R.drawable.ic_repeat_all)
            }
            else -> {}
        }
    }

    private fun getDrawableId(inIdString: String): Int {
        return resources.getIdentifier(inIdString, "drawable", packageName)
    }

    /**
     * Sends a toggle rather than a play or pause, so the result depends on the current playback
     * state; the icon follows through onPlayerStateChange.
     */
    private fun onChangeStateClick(it: View) {
        CacheCleaner.send(PlaybackAction.CHANGE_STATE)
    }

    private fun startClock() {
        // Only a saved value of 24 gives the 24-hour clock; any other value uses 12-hour format
        // with AM/PM.
        val isHours24 = AppSettings.getInstance().getLockScreenTimeFormat() == 24
        val timeFormat = if (isHours24) "HH:mm" else "hh:mm a"
        // Cancelling the old timer before creating a new one keeps two timers from writing to the
        // same labels after a format change.
        timer?.cancel()
        timer = null
        // The one-hour countdown ticks every second and restarts itself in onFinish, so it runs
        // until onDestroy cancels it. The format string is fixed when the timer is created, which
        // is why a format change calls startClock again.
        timer = object : CountDownTimer(3600 * 1000, 1000) {
            override fun onTick(p0: Long) {
                binding.systemTimeLabel.text = formatDate(timeFormat)
                binding.systemDateLabel.text = formatDate("EEE, MMM dd, yyyy")
            }

            override fun onFinish() {
                this.start()
            }

        }
        timer?.start()
    }

    private fun setSongToBg() {
        runOnIO {
            val nowPlayingSongPath = SongRepository.getInstance().getNowPlayingSongPath(this)
            val nowPlayingSong = SongRepository.getInstance().getSongDataByPath(this, nowPlayingSongPath)
            // The finishing and destroyed checks stop the image load for an activity that is
            // already closing.
            if (nowPlayingSongPath.isNotEmpty()) {
                if (isFinishing || isDestroyed) {
                    return@runOnIO
                }
                runOnMain {
                    if (nowPlayingSong != null) {
                        // A stored cover file is used when one exists; otherwise a blurred image
                        // is loaded from the audio file itself.
                        if (nowPlayingSong.coverPath.isNotEmpty()) {
                            MediaUtils.loadFileImage(
                                this,
                                binding.imageBgImageView,
                                nowPlayingSong.coverPath
                            )
                        } else {
                            MediaUtils.loadLocalAudioImageBlur(
                                this, binding.imageBgImageView, nowPlayingSongPath
                            )
                        }
                    }
                }
            }
        }
    }


    private fun formatDate(formatString : String): String {
        val dateFormat = SimpleDateFormat(formatString, Locale.getDefault())
        return dateFormat.format(Date())
    }

    /**
     * A Back press closes an open time format dialog first; only when none is open does it leave
     * the screen.
     */
    override fun onBackPressed() {
        if(removeTimeFormatDialog()) {
            return
        }
        super.onBackPressed()
    }

    /**
     * Unregistering stops sticky events from reaching a destroyed activity, and the timer must be
     * cancelled because onFinish would restart it forever.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        timer?.cancel()
        timer = null
    }


    /**
     * A saved value other than 12 or 24 leaves both checkboxes unselected.
     */
    private fun showSelectTimeFormat() {
        if (timeFormatDialogView != null) {
            return
        }
        timeFormatDialogView = inflateView(R.layout.dialog_select_lockscreen_time_format)
        var v = TimeFormatDialogBinding.bind(timeFormatDialogView!!)
        val timeFormat = AppSettings.getInstance().getLockScreenTimeFormat()
        if (timeFormat == 12) {
            v.checkbox12Hours.isSelected = true
            v.checkbox24hours.isSelected = false
        } else if (timeFormat == 24) {
            v.checkbox12Hours.isSelected = false
            v.checkbox24hours.isSelected = true
        }

        setOnClickNoDouble(v.blackView) {
            removeTimeFormatDialog()
        }
        setOnClickNoDouble(v.okButton) {
            removeTimeFormatDialog()
        }

        // Saves the choice and restarts the clock right away, then removes the overlay after a 100
        // ms wait, so the new checkbox state shows briefly first.
        setOnClickNoDouble(v.button24H) {
            v.checkbox12Hours.isSelected = false
            v.checkbox24hours.isSelected = true
            AppSettings.getInstance().setLockScreenTimeFormat(24)
            startClock()
            MediaLibrary.refreshLibrary()
            runOnIO {
                delay(100)
                runOnMain {
                    removeTimeFormatDialog()
                }
            }
        }

        setOnClickNoDouble(v.button12H) {
            v.checkbox12Hours.isSelected = true
            v.checkbox24hours.isSelected = false
            AppSettings.getInstance().setLockScreenTimeFormat(12)
            startClock()
            MediaLibrary.refreshLibrary()
            runOnIO {
                delay(100)
                runOnMain {
                    removeTimeFormatDialog()
                }
            }
        }
        // The overlay is added as the last child of lockRootView, so it draws above the player and
        // moves with it during a swipe.
        lockRootView.addView(timeFormatDialogView)
        fadeIn(v.blackView)
        popIn(v.dialogContentContainer)
    }

    /**
     * Returns whether a dialog was actually removed, which onBackPressed uses to decide whether
     * Back was consumed.
     */
    private fun removeTimeFormatDialog(): Boolean {
        if (timeFormatDialogView != null) {
            lockRootView.removeView(timeFormatDialogView)
            timeFormatDialogView = null
            return true
        }
        return false
    }


    /**
     * styleValue follows the same codes as getLockScreenBg: 1 for theme, 2 for artwork, with
     * anything else leaving both unselected.
     */
    private fun showSelectBgStyle(styleValue: Int) {
        if (bgStyleDialogView != null) {
            return
        }
        bgStyleDialogView = inflateView(R.layout.dialog_select_lockscreen_bg_style)
        val v = LockscreenBgStyleDialogBinding.bind(bgStyleDialogView!!)
        if (styleValue == 1) {
            v.checkboxTheme.isSelected = true
            v.checkboxArtwork.isSelected = false
        } else if (styleValue == 2) {
            v.checkboxTheme.isSelected = false
            v.checkboxArtwork.isSelected = true
        }
        setOnClickNoDouble(v.themeButton) {
            v.checkboxTheme.isSelected = true
            v.checkboxArtwork.isSelected = false
            // Saving before updateBackground lets that call read the new value straight away.
            AppSettings.getInstance().setLockScreenBg(1)
            updateBackground()
            MediaLibrary.refreshLibrary()
            runOnIO {
                delay(100)
                runOnMain {
                    removeBgStyleDialog()
                }
            }
        }

        setOnClickNoDouble(v.artworkButton) {
            v.checkboxTheme.isSelected = false
            v.checkboxArtwork.isSelected = true
            AppSettings.getInstance().setLockScreenBg(2)
            updateBackground()
            MediaLibrary.refreshLibrary()
            runOnIO {
                delay(100)
                runOnMain {
                    removeBgStyleDialog()
                }
            }
        }

        setOnClickNoDouble(v.blackView) {
            removeBgStyleDialog()
        }
        setOnClickNoDouble(v.okButton) {
            removeBgStyleDialog()
        }

        lockRootView.addView(bgStyleDialogView)
        fadeIn(v.blackView)
        popIn(v.dialogContentContainer)
    }


    private fun removeBgStyleDialog(): Boolean {
        if (bgStyleDialogView != null) {
            lockRootView.removeView(bgStyleDialogView)
            bgStyleDialogView = null
            return true
        }
        return false
    }


    /**
     * The buttons do not close the dialog by themselves; each callback must call
     * removeYesNoDialog, while tapping the dimmed background always closes it.
     */
    fun showYesNoDialog(
        title: String,
        message: String,
        leftButtonText: String,
        rightButtonText: String,
        onClickLeft: (() -> Unit),
        onClickRight: (() -> Unit),
        removeAfterClick: Boolean = false
    ) {
        if (yesNoDialogView != null) {
            return
        }
        yesNoDialogView = inflateView(R.layout.dialog_yes_no_layout)

        val v = YesNoDialogBinding.bind(yesNoDialogView!!)
        v.cancelButton.text = leftButtonText
        setOnClickNoDouble(v.cancelButton) {
            onClickLeft()
        }
        v.okButton.text = rightButtonText
        setOnClickNoDouble(v.okButton) {
            onClickRight()
        }

        setOnClickNoDouble(v.blackView) {
            removeYesNoDialog()
        }
        v.title.text = title
        v.messageLabel.text = message
        lockRootView.addView(yesNoDialogView)
        fadeIn(v.blackView)
        popIn(v.contentContainer)
    }


    /**
     * Same contract as removeTimeFormatDialog: true only when a yes/no dialog was present and
     * detached.
     */
    private fun removeYesNoDialog(): Boolean {
        if (yesNoDialogView != null) {
            lockRootView.removeView(yesNoDialogView)
            yesNoDialogView = null
            return true
        }
        return false
    }
}
