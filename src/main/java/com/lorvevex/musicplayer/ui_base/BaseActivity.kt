/*
 * Provides a base activity that wraps each screen's own view binding inside a shared shell layout
 * with a status bar cover, a top notice, a progress overlay and a bottom now-playing bar. Its
 * dialogs are views added to the shell's root layout, not window dialogs. Each dialog is tracked
 * by a nullable view field, which blocks a second copy and lets a back press close one of them in
 * a fixed order. Playback state reaches the bottom bar through sticky EventBus events that are
 * registered at the end of onCreate. Ringtone setting, cover image picking and media deletion do
 * their content-provider work on IO and report back on the main thread, with activity-result
 * contracts or a request code carrying them across the system screens they open.
 */
package com.lorvevex.musicplayer.ui_base

import app.ui.adapter.AudioInfoAdapter
import app.ui.adapter.BottomMenuAdapter
import app.ui.adapter.BottomPlaylistAdapter
import app.ui.adapter.SortOptionAdapter
import app.ui.adapter.TimerPickerAdapter
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Resources
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.MediaStore
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.shawnlin.numberpicker.NumberPicker
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.lorvevex.musicplayer.MainApplication
import com.lorvevex.musicplayer.R
import com.lorvevex.musicplayer.ui.NowPlayingActivity
import com.lorvevex.musicplayer.ui.NowSongListActivity
import com.lorvevex.musicplayer.ui.edit_tags.EditTagsActivity
import contract.PickImageContract
import app.databinding.ActivityBaseBinding
import app.databinding.AudioDetailsDialogBinding
import app.databinding.BottomMenuBinding
import app.databinding.BottomPlaylistDialogBinding
import app.databinding.BottomSortBinding
import app.databinding.BottomTimerViewBinding
import app.databinding.InputTextDialogBinding
import app.databinding.YesNoDialogBinding
import menu.BottomMenuType
import model.SortType
import event.ChangeMusicEvent
import event.PlayerPositionEvent
import event.PlayerStateEvent
import app.ext.animateTranslationY
import app.ext.createGridLayoutManager
import app.ext.createVerticalLayoutManager
import app.ext.fadeIn
import app.ext.inflateView
import app.ext.moveCursorToEnd
import app.ext.popIn
import app.ext.runOnIO
import app.ext.runOnMain
import app.ext.scanMediaFile
import app.ext.setBackgroundTintRes
import app.ext.setGone
import app.ext.setOnClickNoDouble
import app.ext.setVisible
import app.ext.startActivityWithExtras
import app.ui.item.BottomMenuItem
import app.ui.item.SortItem
import app.ui.item.TimeOption
import app.ui.item.TitleItem
import kotlinx.coroutines.delay
import app.data.model.PlaylistData
import app.data.model.SongData
import app.data.model.SongTagsData
import app.data.model.fromSongInfoData
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.browse.PlayMusicManager
import playback.SongRepository
import event.ClosePlayerEvent
import app.settings.AppSettings
import timer.SleepTimerManager
import app.util.Logger
import app.util.MediaUtils
import app.util.ToastUtils
import app.util.WriteSettingsContract
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * bindingProvider inflates the subclass's own layout in onCreate, and that layout is placed inside
 * the shell's content container.
 */
abstract class BaseActivity<V : ViewBinding>(private val bindingProvider: (inflater: LayoutInflater) -> V) : AppCompatActivity() {

    /**
     * Snapshot of one MediaStore audio row, built by queryAudioByPath. albumId defaults to "-1",
     * the same value queryAudioByPath uses when the column is null.
     */
    data class AudioData(
        val filePath: String = "",
        val musicName: String = "",
        val mineType: String = "",
        val duration: Long = 0,
        val albumId: String = "-1",
        val artist: String = "",
        val id: String = "",
        val isFavoriteAudio: Boolean = false
    ) : Comparable<AudioData> {
        // Newest file first
        override fun compareTo(other: AudioData): Int {
            // Negating the comparison of modification times puts larger times first: for A
            // modified at 2000 and B at 1000, 2000.compareTo(1000) is 1, and the negation -1 sorts
            // A before B. A missing file reports 0 and sorts after every existing one.
            return -File(filePath).lastModified().compareTo(File(other.filePath).lastModified())
        }
    }

    /**
     * Set in onCreate before any other setup, so reading it earlier throws because it is lateinit.
     */
    lateinit var baseBinding: ActivityBaseBinding
    /**
     * The subclass binding, inflated by bindingProvider right after baseBinding and added into
     * baseBinding.contentContainer.
     */
    lateinit var binding: V
    /**
     * Read in onCreate only after initViews returns, so a subclass has to set it no later than
     * initViews for the bottom bar to be wired.
     */
    var showBottomPlayer = false
    /**
     * Non-null exactly while the bottom menu is attached; showBottomMenu returns early in that
     * case and dismissBottomMenu clears it.
     */
    private var bottomMenuView: View? = null
    /**
     * Called from onCreate after the subclass binding is attached and before the bottom player and
     * EventBus are set up.
     */
    abstract fun initViews(savedInstanceState: Bundle?)
    /**
     * The song whose cover is being picked. It is set before the picker launches and cleared on
     * the main thread after the tags are saved.
     */
    private var currentSong: SongData? = null
    private var playlistDialogView: View? = null
    private var inputDialogView: View? = null
    private var audioDetailsView: View? = null
    /**
     * Hides the top notice; it is replaced on each new notice so only the latest one counts.
     */
    private var noticeTimer: CountDownTimer? = null
    /**
     * Set by deleteFilesAndNotify before the system delete screen opens, holding the caller's
     * completion callback until onActivityResult.
     */
    var backAction: (() -> Unit)? = null
    private var yesNoDialogView: View? = null
    private var mNewSortSongDialogView: View? = null
    private var timerDialogView: View? = null

    val baseRootView: RelativeLayout
        get() = baseBinding.baseRootView

    /**
     * Result handler for the cover picker. A null uri, such as a cancelled pick, or a missing
     * currentSong ends it without changes.
     */
    private val pickImageContract =
        registerForActivityResult(PickImageContract()) { uri: Uri? ->
            if (uri == null) return@registerForActivityResult
            val song = currentSong ?: return@registerForActivityResult

            // Path resolution and tag reads and writes go to IO; only the event post and the field
            // reset go back to the main thread.
            runOnIO {
                val imagePath =
                    MediaUtils.getRealImagePath(this@BaseActivity, uri)

                val songTagsData =
                    SongRepository.getInstance().getSongTags(this@BaseActivity, song.songPath)

                // Existing tags are kept and only the cover path is replaced; without stored tags
                // a record is built from the song's own name, artist and album.
                if (songTagsData != null) {
                    SongRepository.getInstance().saveSongTags(
                        this@BaseActivity, SongTagsData(
                            songTagsData.songPath,
                            songTagsData.songName,
                            songTagsData.artist,
                            songTagsData.album,
                            imagePath
                        )
                    )
                } else {
                    SongRepository.getInstance().saveSongTags(
                        this@BaseActivity, SongTagsData(
                            song.songPath, song.songName, song.artist, song.album, imagePath
                        )
                    )
                }

                // Only when the edited song is the one playing is it re-read and posted as a
                // sticky ChangeMusicEvent, so the bottom bar and other subscribers show the new
                // cover.
                val playingSong = PlayMusicManager.getInstance().getCurrentSong()
                if (playingSong?.songPath == song.songPath) {
                    val updatedSong = SongRepository.getInstance()
                        .getSongByPath(this@BaseActivity, song.songPath)

                    runOnMain {
                        EventBus.getDefault().postSticky(ChangeMusicEvent(updatedSong!!))
                    }
                }

                runOnMain {
                    currentSong = null
                }
            }
        }


    /**
     * Path waiting for the WRITE_SETTINGS screen to return, set by checkSetRingtonePermission
     * before it launches that screen.
     */
    var pendingRingtonePath = ""

    /**
     * Runs after the user comes back from the write-settings screen, so the permission is checked
     * again; only when it is granted, or the device is below M, is the stored path set as
     * ringtone.
     */
    private val mManageWriteSettingContract = registerForActivityResult(WriteSettingsContract()) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
            Settings.System.canWrite(this)
        ) {
            runOnIO {
                if (pendingRingtonePath.isNotEmpty()) {
                    performSetRingtone(pendingRingtonePath)
                }
            }
        }
    }
    /**
     * Request code shared by startIntentSenderForResult in deleteFilesAndNotify and the match in
     * onActivityResult.
     */
    val requestCode = 1000001
    /**
     * Paths that deleteFilesAndNotify has asked to delete. onActivityResult cleans them up on
     * RESULT_OK and empties the list on any other result.
     */
    val pendingSongPaths = ArrayList<String>()

    /**
     * Label for the ascending radio row, which depends on the sort field: DATE, DURATION and SIZE
     * have their own wording, and NAME, ARTIST, ALBUM and any other type fall back to A to Z.
     */
    private fun getAscendingSortLabel(sortBy: SortType) = when (sortBy) {
        SortType.DATE -> getString(R.string.from_old_to_new)
        SortType.DURATION -> getString(R.string.from_short_to_long)
        SortType.SIZE -> getString(R.string.from_small_to_large)
        else -> getString(R.string.from_a_to_z)
    }

    /**
     * Descending counterpart of getAscendingSortLabel, with the same grouping of sort types.
     */
    private fun getDescendingSortLabel(sortBy: SortType) = when (sortBy) {
        SortType.DATE -> getString(R.string.from_new_to_old)
        SortType.DURATION -> getString(R.string.from_long_to_short)
        SortType.SIZE -> getString(R.string.from_large_to_small)
        else -> getString(R.string.from_z_to_a)
    }

    /**
     * Sizes the cover view to the status bar height so content drawn under a transparent status
     * bar is pushed below it.
     */
    fun applyStatusBarPadding() {
        val params = baseBinding.statusBarCoverView.layoutParams
        params.height = getStatusBarHeight()
    }

    fun clearStatusBarPadding() {
        val params = baseBinding.statusBarCoverView.layoutParams
        params.height = 0
    }

    /**
     * Looks up a style resource by name in this package; getIdentifier returns 0 when no such
     * style exists.
     */
    fun getThemeId(styleName: String): Int {
        var id = 0

        id = resources.getIdentifier(
            styleName,
            "style", packageName
        )

        return id
    }

    /**
     * Each call restarts the 2.5 second hide timer, so a newer notice gets its full time on
     * screen.
     */
    fun showTopNotice(message: String) {
        baseBinding.baseTopNoticeView.text = message
        baseBinding.baseTopNoticeView.setVisible()
        scheduleNoticeHide()
    }

    /**
     * currentSong must be set before launching, because the result handler reads it to know which
     * song's tags to update.
     */
    fun pickImageForSong(songData: SongData) {
        currentSong = songData
        pickImageContract.launch(1)
    }

    /**
     * Reads the platform status_bar_height dimension. If it cannot be found the fallback is 100 dp
     * in pixels, for example 275 px at density 2.75.
     */
    fun getStatusBarHeight(): Int {
        var result = 0
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        result = if (resourceId > 0) {
            resources.getDimensionPixelSize(resourceId)
        } else {
            (MainApplication.instance.resources.displayMetrics.density * 100).toInt()
        }
        return result
    }

    /**
     * Loads a 56 dp thumbnail from the stored cover path when one is set, otherwise from the audio
     * file itself. The subtitle is the duration converted from ms to seconds (215000 ms gives 215)
     * followed by a bullet and the artist.
     */
    fun updateBottomPlayer(songData: SongData) {
        if (songData.coverPath.isNotEmpty()) {
            MediaUtils.loadAudioImage(
                baseBinding.bottomThumbImageView,
                songData.coverPath,
                (MainApplication.instance.resources.displayMetrics.density * 56).toInt()
            )
        } else {
            MediaUtils.loadLocalAudioImage(
                baseBinding.bottomThumbImageView,
                songData.songPath,
                (MainApplication.instance.resources.displayMetrics.density * 56).toInt()
            )
        }
        // A TextView has to be selected for marquee ellipsizing to scroll long names.
        baseBinding.songNameLabel.isSelected = true
        baseBinding.songNameLabel.text = songData.songName
        baseBinding.subTitleLabel.text =
            MediaUtils.formatDuration(songData.durationMs / 1000) +
                    " \u2022 " + songData.artist
    }

    /**
     * Hook for subclasses, asked by onBackPressed only after no dialog was closed. Returning true
     * consumes the back press.
     */
    open fun interceptBackPressed(): Boolean {
        return false
    }

    /**
     * Closes at most one dialog per call, trying them in this fixed order, and returns true if one
     * was closed. onBackPressed relies on it to close overlays before leaving the screen.
     */
    fun dismissTopDialog(): Boolean {
        if (dismissBottomMenu()) return true
        if (dismissPlaylistDialog()) return true
        if (dismissInputDialog()) return true
        if (dismissAudioDetailsDialog()) return true
        if (dismissYesNoDialog()) return true
        if (dismissSortDialog()) return true
        if (dismissTimerDialog()) return true

        return false
    }

    /**
     * Removes the menu view and clears the field so showBottomMenu can open it again; the return
     * value tells the caller whether anything was shown.
     */
    fun dismissBottomMenu(): Boolean {
        val bottomMenuView = bottomMenuView
        if (bottomMenuView != null) {
            baseRootView.removeView(bottomMenuView)
            this.bottomMenuView = null
            return true
        } else {
            return false
        }
    }


    /**
     * On API 23 and later without WRITE_SETTINGS, the path is stored and the settings screen
     * opened, and the ringtone is set when that screen returns. Otherwise it is set right away on
     * IO.
     */
    private fun checkSetRingtonePermission(path: String) {
        if (Build.VERSION.SDK_INT >= 23 &&
            !Settings.System.canWrite(this)
        ) {
            pendingRingtonePath = path
            mManageWriteSettingContract.launch(1)
        } else {
            runOnIO {
                performSetRingtone(path)
            }
        }
    }

    /**
     * Looks up the MediaStore row for the path; when there is none, nothing happens and no toast
     * is shown.
     */
    private suspend fun performSetRingtone(audioPath: String) {
        val audioData = queryAudioByPath(audioPath)
        Logger.logError("set ringtone audio path = " + audioPath)
        Logger.logError("set ringtone audio id = " + audioData?.id)
        if (audioData != null) {
            //need android.permission.WRITE_SETTINGS

            val values: ContentValues = ContentValues()

            values.put(MediaStore.MediaColumns.TITLE, audioData.musicName)
            values.put(
                MediaStore.MediaColumns.DISPLAY_NAME,
                audioData.musicName
            )
            values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/*")
            values.put(
                MediaStore.MediaColumns.SIZE,
                File(audioPath).length()
            )

            values.put(MediaStore.Audio.Media.ARTIST, audioData.artist)

            // Flags the entry as alarm, notification and ringtone sound and clears its music flag.
            values.put(MediaStore.Audio.Media.IS_ALARM, true)
            values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true)
            values.put(MediaStore.Audio.Media.IS_RINGTONE, true)
            values.put(MediaStore.Audio.Media.IS_MUSIC, false)

            // On Q and later a new MediaStore entry is inserted and the file's bytes copied into
            // it, and that new entry becomes the default ringtone. A failed insert, a null stream
            // or any copy error returns before the ringtone is changed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val uri: Uri = this.contentResolver.insert(
                    MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                    values
                ) ?: return
                "content://media/external/audio/media/" + audioData.id
                try {
                    val out: OutputStream = this.contentResolver.openOutputStream(uri) ?: return
                    out.use { o ->
                        FileInputStream(File(audioData.filePath)).use { copyStream(it, o) }
                    }
                } catch (e: Exception) {
                    return
                }

                RingtoneManager.setActualDefaultRingtoneUri(
                    this,
                    RingtoneManager.TYPE_RINGTONE,
                    uri
                )
                runOnMain {
                    ToastUtils.showToast(getString(R.string.set_ringtone_successful))
                }
            } else {
                // Before Q the existing row is updated in place by its _ID and its content uri
                // becomes the default ringtone.
                val contentUri: Uri = Uri.parse(
                    "content://media/external/" +
                            "audio/media/" + audioData.id
                )
                this.contentResolver.update(
                    contentUri, values, null, null
                )
                RingtoneManager.setActualDefaultRingtoneUri(
                    this,
                    RingtoneManager.TYPE_RINGTONE,
                    contentUri
                )
                runOnMain {
                    ToastUtils.showToast(getString(R.string.set_ringtone_successful))
                }
            }
        }
    }

    /**
     * A second call while the details view is attached does nothing.
     */
    fun showAudioDetailsDialog(song: SongData) {
        if (audioDetailsView != null) return
        audioDetailsView = inflateView(R.layout.dialog_audio_details)
        val dialogBinding = AudioDetailsDialogBinding.bind(audioDetailsView!!)
        val theAdapter = AudioInfoAdapter()

        // Opens the tag editor for this song and closes the details view in the same tap.
        dialogBinding.ediButton.setOnClickNoDouble {
            EditTagsActivity.startSongEdit(this, song.songPath)
            dismissAudioDetailsDialog()
        }

        theAdapter.addItem(TitleItem(getString(R.string.name), song.songName))
        theAdapter.addItem(TitleItem(getString(R.string.artist), song.artist))
        theAdapter.addItem(TitleItem(getString(R.string.album), song.album))

        val file = File(song.songPath)

        // Bytes are divided by 1024 twice and shown with two decimals, for example 5242880 bytes
        // as 5.00 MB. String.format uses the default locale, which applyLanguage sets, so the
        // decimal separator follows that language. A missing file shows 0.00 MB.
        val sizeStr =
            "${String.format("%.2f", file.length() / 1024f / 1024f)} MB"


        theAdapter.addItem(TitleItem(getString(R.string.size), sizeStr))
        theAdapter.addItem(
            TitleItem(
                getString(R.string.duration),
                MediaUtils.formatDuration(song.durationMs / 1000)
            )
        )
        val cal = Calendar.getInstance()
        val d = Date()
        d.time = file.lastModified()
        cal.time = d

        // Calendar.MONTH is zero-based, so 1 is added; a file changed on 7 March shows as 7/3
        // followed by the year.
        val updatedStr = "${cal[Calendar.DATE]}/${cal[Calendar.MONTH] + 1}/${cal[Calendar.YEAR]}"

        theAdapter.addItem(TitleItem(getString(R.string.last_modified), updatedStr))
        theAdapter.addItem(TitleItem(getString(R.string.location), song.songPath))

        dialogBinding.dialogDetailsListView.adapter = theAdapter

        dialogBinding.dialogDetailsListView.layoutManager = createVerticalLayoutManager()

        dialogBinding.dialogDetailsButtonOk.setOnClickNoDouble {
            dismissAudioDetailsDialog()
        }

        dialogBinding.blackViewInDetailsDialog.setOnClickNoDouble {
            dismissAudioDetailsDialog()
        }

        baseRootView.addView(audioDetailsView)

        dialogBinding.blackViewInDetailsDialog.fadeIn()
        dialogBinding.detailsDialogContent.popIn()
    }

    /**
     * Offers preset minutes in a four-column grid and an hour, minute and second picker. Either
     * path starts the sleep timer, closes the dialog and turns on the stop-music setting.
     */
    fun showTimerDialog() {
        if (timerDialogView != null) return

        timerDialogView = inflateView(R.layout.layout_bottom_timer_view)
        val dialogBinding = BottomTimerViewBinding.bind(timerDialogView!!)
        // Starts dimmed because all pickers start at zero, which the done button ignores.
        dialogBinding.doneButton.alpha = 0.8f

        val theAdapter = TimerPickerAdapter()
        dialogBinding.horizontalTimerListView.layoutManager = createGridLayoutManager(4)
        dialogBinding.horizontalTimerListView.adapter = theAdapter

        theAdapter.onValueClick = (object : (Int) -> Unit {
            override fun invoke(p1: Int) {
                // Presets are minutes and the timer takes seconds, so 45 becomes 2700.
                SleepTimerManager.startTimer(p1 * 60L)
                dismissTimerDialog()
                AppSettings.getInstance().setStopMusicTimerEnabled(true)
            }
        })

        dialogBinding.blackView.setOnClickNoDouble {
            dismissTimerDialog()
        }

        theAdapter.addItem(TimeOption(15))
        theAdapter.addItem(TimeOption(30))
        theAdapter.addItem(TimeOption(45))
        theAdapter.addItem(TimeOption(60))

        // Shared by all three pickers: the done button is full opacity only while the sum of hour,
        // minute and second is above zero.
        val listener = NumberPicker.OnValueChangeListener { _, _, _ ->
            val total = dialogBinding.hourPicker.value +
                    dialogBinding.minPicker.value + dialogBinding.secPicker.value
            dialogBinding.doneButton.alpha = if (total == 0) 0.8f else 1f
        }

        dialogBinding.hourPicker.setOnValueChangedListener(listener)
        dialogBinding.minPicker.setOnValueChangedListener(listener)
        dialogBinding.secPicker.setOnValueChangedListener(listener)

        dialogBinding.cancelButton.setOnClickNoDouble {
            dismissTimerDialog()
        }

        dialogBinding.doneButton.setOnClickNoDouble {
            // Converts the picks to seconds, for example 1 h 30 min 15 s gives 3600 + 1800 + 15 =
            // 5415. A zero total leaves the dialog open and starts nothing.
            val seconds = dialogBinding.hourPicker.value * 3600L +
                    dialogBinding.minPicker.value * 60L + dialogBinding.secPicker.value
            if (seconds > 0) {
                SleepTimerManager.startTimer(seconds)
                dismissTimerDialog()
                AppSettings.getInstance().setStopMusicTimerEnabled(true)
            }
        }

        baseRootView.addView(timerDialogView)

        dialogBinding.blackView.fadeIn()
        dialogBinding.mainViewContainer.animateTranslationY(1500f, 0f)
    }

    /**
     * Only the two named themes get a background image; any other theme leaves the image view as
     * the layout defines it.
     */
    fun applyThemeBackground() {
        val themeStr = AppSettings.getInstance().getThemeName()
        if (themeStr == "AppTheme14") {
            baseBinding.imageThemeBg.setImageResource(R.drawable.bg_theme_14)
        } else if (themeStr == "AppTheme15") {
            baseBinding.imageThemeBg.setImageResource(R.drawable.bg_theme_15)
        }
    }

    private fun dismissPlaylistDialog(): Boolean {
        val playlistDialogView = playlistDialogView
        if (playlistDialogView != null) {
            baseRootView.removeView(playlistDialogView)
            this.playlistDialogView = null
            return true
        } else {
            return false
        }
    }

    fun dismissTimerDialog(): Boolean {
        val timerDialogView = timerDialogView
        if (timerDialogView != null) {
            baseRootView.removeView(timerDialogView)
            this.timerDialogView = null
            return true
        } else {
            return false
        }
    }

    fun dismissAudioDetailsDialog(): Boolean {
        val audioDetailsView = audioDetailsView
        if (audioDetailsView != null) {
            baseRootView.removeView(audioDetailsView)
            this.audioDetailsView = null
            return true
        } else {
            return false
        }
    }

    /**
     * Opens a bottom sheet menu. A tapped item only reaches onClickToMenu, so the menu stays open
     * unless the callback calls dismissBottomMenu; a tap on the backdrop closes it.
     */
    fun showBottomMenu(
        title: String,
        menuTypeList: ArrayList<BottomMenuType>,
        onClickToMenu: (BottomMenuType) -> Unit
    ) {
        if (bottomMenuView != null) return

        bottomMenuView = inflateView(R.layout.layout_bottom_menu)
        val dialogBinding = BottomMenuBinding.bind(bottomMenuView!!)
        // Height is 300 dp for more than four items and 250 dp otherwise; at density 3 with five
        // items that is 900 px.
        val height = if (menuTypeList.size > 4) {
            300
        } else {
            250
        }
        val heightPx = (MainApplication.instance.resources.displayMetrics.density * height)
        dialogBinding.contentContainer.layoutParams.height = heightPx.toInt()
        dialogBinding.menuTitleTextView.text = title

        val theAdapter = BottomMenuAdapter()
        dialogBinding.menuListView.layoutManager = createVerticalLayoutManager()
        dialogBinding.menuListView.adapter = theAdapter

        for (menuType in menuTypeList) {
            theAdapter.addItem(BottomMenuItem(menuType))
        }

        baseRootView.addView(bottomMenuView)

        dialogBinding.blackView.setOnClickNoDouble {
            dismissBottomMenu()
        }

        theAdapter.itemClick = { menuType: BottomMenuType -> onClickToMenu(menuType) }

        dialogBinding.blackView.fadeIn()
        // The sheet starts its own height below its final place and slides up to 0.
        dialogBinding.contentContainer.animateTranslationY(
            heightPx, 0f
        )
    }

    fun hideBottomNowPlaying() {
        baseBinding.bottomNowPlayingView.setGone()
    }

    /**
     * Height is set again to 58 dp every time, so the bar always returns to its full size when
     * shown.
     */
    fun showBottomNowPlaying() {
        baseBinding.bottomNowPlayingView.layoutParams.height =
            (MainApplication.instance.resources.displayMetrics.density * 58).toInt()
        baseBinding.bottomNowPlayingView.setVisible()
    }

    /**
     * Neither button closes the dialog on its own; each gets the current text, and the caller
     * decides when to call dismissInputDialog. inText, when not empty, is pre-filled with the
     * cursor at its end.
     */
    fun showInputTextDialog(
        title: String,
        hint: String,
        leftButtonText: String,
        rightButtonText: String,
        leftActions: (String) -> Unit,
        rightActions: (String) -> Unit,
        inText: String = ""
    ) {
        if (inputDialogView != null) return

        inputDialogView = inflateView(R.layout.input_text_dialog)
        val dialogBinding = InputTextDialogBinding.bind(inputDialogView!!)

        dialogBinding.title.text = title

        if (inText.isNotEmpty()) {
            dialogBinding.inputEditText.setText(inText)
            dialogBinding.inputEditText.moveCursorToEnd()
        }

        dialogBinding.blackView.setOnClickNoDouble {
            dismissInputDialog()
        }

        dialogBinding.inputEditText.hint = hint
        dialogBinding.leftButton.text = leftButtonText
        dialogBinding.rightButton.text = rightButtonText

        dialogBinding.leftButton.setOnClickNoDouble {
            leftActions(dialogBinding.inputEditText.text.toString())
        }
        dialogBinding.rightButton.setOnClickNoDouble {
            rightActions(dialogBinding.inputEditText.text.toString())
        }

        baseRootView.addView(inputDialogView)

        dialogBinding.blackView.fadeIn()
        dialogBinding.contentContainer.popIn()

        // Waits 300 ms off the main thread, then focuses the field and toggles the keyboard, so
        // this happens after the dialog was added and its pop-in started.
        runOnIO {
            delay(300)

            runOnMain {
                dialogBinding.inputEditText.requestFocus()
                this.toggleKeyboard()
            }
        }
    }



    /**
     * Also hides the keyboard, since toggleKeyboard may have opened it for the field being
     * removed.
     */
    fun dismissInputDialog(): Boolean {
        val inputDialogView = inputDialogView
        if (inputDialogView != null) {
            baseRootView.removeView(inputDialogView)
            hideKeyboard()
            this.inputDialogView = null
            return true
        } else {
            return false
        }
    }

    fun hideKeyboard() {
        val inputMethodManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(baseBinding.baseRootView.applicationWindowToken, 0)
    }

    fun toggleKeyboard() {
        val inputMethodManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        // Toggles instead of forcing: if the soft keyboard is already showing this call can hide
        // it.
        inputMethodManager.toggleSoftInput(
            InputMethodManager.SHOW_IMPLICIT,
            InputMethodManager.HIDE_IMPLICIT_ONLY
        )
    }

    /**
     * Edits a local copy of the sort field and order; the caller sees them only through onClickOk,
     * so cancel and the backdrop throw the changes away.
     */
    fun showSortDialog(
        inSortBy: SortType,
        inSortOrder: SortType,
        onClickOk: (SortType, SortType) -> Unit
    ) {
        if (mNewSortSongDialogView != null) return

        mNewSortSongDialogView = inflateView(R.layout.layout_bottom_sort)
        val dialogBinding = BottomSortBinding.bind(mNewSortSongDialogView!!)

        var sortBy = inSortBy
        var sortOrder = inSortOrder

        val adapter = SortOptionAdapter()

        adapter.addItem(SortItem(SortType.NAME))
        adapter.addItem(SortItem(SortType.ARTIST))
        adapter.addItem(SortItem(SortType.ALBUM))
        adapter.addItem(SortItem(SortType.DATE))
        adapter.addItem(SortItem(SortType.DURATION))
        adapter.addItem(SortItem(SortType.SIZE))
        adapter.updateSelection(sortBy)
        // Choosing a field moves the highlight and rewrites both order labels, for example
        // DURATION shows short to long and long to short.
        adapter.sortSelectedListener = (object : (SortType) -> Unit {
            override fun invoke(p1: SortType) {
                sortBy = p1
                adapter.updateSelection(sortBy)
                updateSortLabels(dialogBinding, sortBy)
            }
        })
        dialogBinding.sortByListView.adapter = adapter
        dialogBinding.sortByListView.layoutManager =
            createVerticalLayoutManager()

        updateSortLabels(dialogBinding, sortBy)

        updateSortOrderIcons(dialogBinding, sortOrder)

        dialogBinding.ascButton.setOnClickNoDouble(
            object : (View) -> Unit {
                override fun invoke(p1: View) {
                    sortOrder = SortType.ASCENDING
                    updateSortOrderIcons(dialogBinding, sortOrder)
                }
            }
        )

        dialogBinding.descButton.setOnClickNoDouble(
            object : (View) -> Unit {
                override fun invoke(p1: View) {
                    sortOrder = SortType.DESCENDING
                    updateSortOrderIcons(dialogBinding, sortOrder)
                }
            }
        )

        dialogBinding.cancelButton.setOnClickNoDouble {
            dismissSortDialog()
        }
        // The dialog starts closing before onClickOk runs, so the callback cannot find the sort
        // dialog newly shown.
        dialogBinding.okButton.setOnClickNoDouble {
            dismissSortDialog()
            onClickOk(sortBy, sortOrder)
        }

        dialogBinding.blackView.setOnClickNoDouble {
            dismissSortDialog()
        }

        baseRootView.addView(mNewSortSongDialogView)

        dialogBinding.blackView.fadeIn()
        // Slides the content up from 1900 px below to its resting place; the end value is 0.
        dialogBinding.dialogContentContainer.animateTranslationY(
            1900f, MainApplication.instance.resources.displayMetrics.density * 0
        )
    }

    fun updateSortLabels(
        dialogBinding: BottomSortBinding,
        sortBy: SortType
    ) {
        val ascendingSortLabel = getAscendingSortLabel(sortBy)
        val descendingSortLabel = getDescendingSortLabel(sortBy)
        dialogBinding.ascNameLabel.text = ascendingSortLabel
        dialogBinding.descNameLabel.text = descendingSortLabel
    }

    /**
     * Any order other than ASCENDING is shown as descending.
     */
    fun updateSortOrderIcons(
        dialogBinding: BottomSortBinding,
        sortOrder: SortType
    ) {
        if (sortOrder == SortType.ASCENDING) {
            dialogBinding.ascRadioButton.setImageResource(R.drawable.ic_radio_select_2)
            dialogBinding.descRadioButton.setImageResource(R.drawable.ic_radio_unselect_2)
        } else {
            dialogBinding.ascRadioButton.setImageResource(R.drawable.ic_radio_unselect_2)
            dialogBinding.descRadioButton.setImageResource(R.drawable.ic_radio_select_2)
        }
    }

    /**
     * Removes the view only when the slide-out animation ends. Until then the field stays
     * non-null, so showSortDialog returns early and this method returns true again.
     */
    fun dismissSortDialog(): Boolean {
        val sortDialogView = mNewSortSongDialogView
        if (sortDialogView != null) {
            val dialogBinding = BottomSortBinding.bind(this.mNewSortSongDialogView!!)
            dialogBinding.dialogContentContainer.animateTranslationY(
                0f,
                1900f
            ) {
                baseRootView.removeView(this.mNewSortSongDialogView)
                this.mNewSortSongDialogView = null
            }
            return true
        } else {
            return false
        }
    }

    /**
     * Uses the yes-no layout with the left button blanked, disabled and tinted white. The backdrop
     * ignores taps and the OK button does not close the dialog, so it stays until onClickRight or
     * a back press removes it. It shares yesNoDialogView with showYesNoDialog, so only one of the
     * two can be shown at a time.
     */
    fun showOneButtonDialog(
        title: String,
        message: String,
        rightButtonText: String,
        onClickRight: () -> Unit
    ) {
        if (yesNoDialogView != null) return
        yesNoDialogView = inflateView(R.layout.dialog_yes_no_layout)
        val dialogBinding = YesNoDialogBinding.bind(yesNoDialogView!!)
        dialogBinding.cancelButton.text = ""

        dialogBinding.cancelButton.isEnabled = false
        dialogBinding.cancelButton.setBackgroundTintRes(R.color.white)
        dialogBinding.okButton.text = rightButtonText

        dialogBinding.okButton.setOnClickNoDouble {
            onClickRight()
        }
        dialogBinding.blackView.setOnClickNoDouble { }

        dialogBinding.title.text = title
        dialogBinding.messageLabel.text = message

        baseRootView.addView(yesNoDialogView)

        dialogBinding.blackView.fadeIn()
        dialogBinding.contentContainer.popIn()
    }

    /**
     * Both buttons only call their callbacks and leave closing to the caller; a tap on the
     * backdrop closes the dialog.
     */
    fun showYesNoDialog(
        title: String,
        message: String,
        leftButtonText: String,
        rightButtonText: String,
        onClickLeft: () -> Unit,
        onClickRight: () -> Unit,
        autoDismiss: Boolean = false
    ) {
        if (yesNoDialogView != null) return
        yesNoDialogView = inflateView(R.layout.dialog_yes_no_layout)
        val dialogBinding = YesNoDialogBinding.bind(yesNoDialogView!!)
        dialogBinding.cancelButton.text = leftButtonText
        dialogBinding.cancelButton.setOnClickNoDouble {
            onClickLeft()
        }
        dialogBinding.okButton.text = rightButtonText

        dialogBinding.okButton.setOnClickNoDouble {
            onClickRight()
        }

        dialogBinding.blackView.setOnClickNoDouble {
            dismissYesNoDialog()
        }

        dialogBinding.title.text = title
        dialogBinding.messageLabel.text = message

        baseRootView.addView(yesNoDialogView)

        dialogBinding.blackView.fadeIn()
        dialogBinding.contentContainer.popIn()
    }

    fun dismissYesNoDialog(): Boolean {
        val yesNoDialogView = yesNoDialogView
        if (yesNoDialogView != null) {
            baseRootView.removeView(yesNoDialogView)
            this.yesNoDialogView = null
            return true
        } else {
            return false
        }
    }

    /**
     * A single 2.5 second countdown with one tick at its end; the previous timer is cancelled
     * first so only the newest one hides the notice.
     */
    fun scheduleNoticeHide() {
        noticeTimer?.cancel()
        noticeTimer = object : CountDownTimer(2500, 2500) {
            override fun onTick(millisUntilFinished: Long) {
            }
            override fun onFinish() {
                noticeTimer?.cancel()
                noticeTimer = null
                baseBinding.baseTopNoticeView.setGone()
            }
        }
        noticeTimer?.start()
    }

    /**
     * Changes the activity's current resource configuration in place so text scaling follows the
     * app setting instead of the system one.
     */
    fun applyFontScale() {
        val myConfig = this.resources.configuration
        myConfig.fontScale = AppSettings.getInstance().getFontScale()
        this.resources.updateConfiguration(myConfig, this.resources.displayMetrics)
    }

    /**
     * Sets both the JVM default locale and the resource locale, and applies the font scale again
     * in the same update so the user's scale still holds after the language change.
     */
    fun applyLanguage(languageCode: String) {
        val myLocal = Locale(languageCode)
        Locale.setDefault(myLocal)
        val myConfig = this.resources.configuration
        myConfig.locale = myLocal
        myConfig.fontScale = AppSettings.getInstance().getFontScale()
        this.resources.updateConfiguration(myConfig, this.resources.displayMetrics)
    }

    fun setAsRingtone(songPath: String) {
        checkSetRingtonePermission(songPath)
    }

    /**
     * Copies in 1 KB chunks until read returns -1, then closes both streams.
     */
    @Throws(IOException::class)
    private fun copyStream(input: InputStream, output: OutputStream) {
        val buffer = ByteArray(1024)
        var read: Int
        while (input.read(buffer).also { read = it } != -1) {
            output.write(buffer, 0, read)
        }
        output.close()
        input.close()
    }

    /**
     * Matches the MediaStore DATA column against the exact path and reads only the first matching
     * row. Null name, mime type and artist become the unknown string, and a null album id becomes
     * "-1". The cursor is closed on both the found and the not-found path.
     */
    @SuppressLint("Range")
    fun queryAudioByPath(path: String): AudioData? {
        val cursor = this.contentResolver.query(
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
            null,
            MediaStore.Audio.Media.DATA + " = ?",
            arrayOf(path),
            ""
        )
        if (cursor != null && cursor.count > 0 && cursor.moveToNext()) {
            val filePath = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA))
            var displayName =
                cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DISPLAY_NAME))
            if (displayName == null) {
                displayName = getString(R.string.unknown)
            }
            var mineType = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.MIME_TYPE))
            if (mineType == null) {
                mineType = getString(R.string.unknown)
            }
            val duration =
                cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.DURATION))
            var albumId = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM_ID))
            if (albumId == null) {
                albumId = "-1"
            }
            var artist = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.ARTIST))
            if (artist == null) {
                artist = getString(R.string.unknown)
            }
            val id = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media._ID))
            cursor.close()
            return AudioData(filePath, displayName, mineType, duration, albumId, artist, id)
        }
        cursor?.close()
        return null
    }

    /**
     * Looks the path up in the MediaStore Files table and returns the first row's _ID, or 0 when
     * no row matches.
     */
    @SuppressLint("Range")
    suspend fun queryMediaId(path: String): Long {
        val cursor = MainApplication.instance.contentResolver.query(
            MediaStore.Files.getContentUri("external"),
            null,
            MediaStore.Files.FileColumns.DATA + " = ?",
            arrayOf(path),
            ""
        )
        if (cursor != null && cursor.count > 0 && cursor.moveToNext()) {
            val id = cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns._ID))
            cursor.close()
            return id
        }
        cursor?.close()
        return 0
    }

    /**
     * Open dialogs go first, then the subclass hook, and only then the normal back behaviour.
     */
    override fun onBackPressed() {
        if (dismissTopDialog()) {
            return
        }
        if (interceptBackPressed()) {
            return
        }
        super.onBackPressed()
    }

    /**
     * Handles the system delete confirmation started by deleteFilesAndNotify. On RESULT_OK each
     * path is rescanned and removed from the song store, the playlists, the favorites and the play
     * queue, then playlist counts are refreshed.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == this.requestCode && resultCode != Activity.RESULT_OK) {
            pendingSongPaths.clear()
        }
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            try {
                runOnIO {
                    for (songPath in pendingSongPaths) {
                        this@BaseActivity.scanMediaFile(songPath)
                        SongRepository.getInstance().deleteSong(this@BaseActivity, songPath)
                        SongRepository.getInstance().removeSongFromPlaylists(this@BaseActivity, songPath)
                        SongRepository.getInstance().removeSongFromFavorites(this@BaseActivity, songPath)
                        runOnMain {
                            PlayMusicManager.getInstance().removeSongFromQueue(songPath)
                        }
                    }
                    SongRepository.getInstance().updatePlaylistCounts(this@BaseActivity)
                    pendingSongPaths.clear()
                    runOnMain {
                        hideProgress()
                        // Runs the caller's callback kept in backAction by deleteFilesAndNotify.
                        runSuspend(this@BaseActivity)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Language and theme are applied before super.onCreate and setContentView, so the inflated
     * views take their strings and styles from them. An empty saved code falls back to the device
     * language.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val langCode = AppSettings.getInstance().getLangCode()
        if (langCode.isNotEmpty()) {
            applyLanguage(langCode)
        } else {
            val deviceLangCode = Resources.getSystem().configuration.locale.language
            applyLanguage(deviceLangCode)
        }

        setTheme(getThemeId(AppSettings.getInstance().getThemeName()))
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        super.onCreate(savedInstanceState)

        baseBinding = ActivityBaseBinding.inflate(layoutInflater)
        setContentView(baseBinding.root)

        applyThemeBackground()

        // Clears any placeholder views in the container so the subclass layout is the only child.
        baseBinding.contentContainer.removeAllViews()
        binding = bindingProvider.invoke(layoutInflater)
        baseBinding.contentContainer.addView(binding.root)


        baseBinding.playAndPauseButton.setOnClickNoDouble {
            PlayMusicManager.getInstance().togglePlayPause()
        }

        initViews(savedInstanceState)

        if (showBottomPlayer) {
            // With an empty play queue the bar starts hidden; a later ChangeMusicEvent shows it
            // again.
            val queueSize = PlayMusicManager.getInstance().queue.size
            if (queueSize == 0) {
                hideBottomNowPlaying()
            }

            baseBinding.showNowList.setOnClickNoDouble {
                startActivityWithExtras(NowSongListActivity::class.java)
            }

            baseBinding.bottomNowPlayingView.setOnClickNoDouble {
                startActivityWithExtras(NowPlayingActivity::class.java)
            }

            setPlayPauseIcon(PlayMusicManager.getInstance().isPlaying())

            val theCurrentSong = PlayMusicManager.getInstance().getCurrentSong()

            if (theCurrentSong != null) {
                updateBottomPlayer(fromSongInfoData(theCurrentSong))
            }

        } else {
            hideBottomNowPlaying()
        }

        // Registered last: the handlers are sticky, so a leftover event is delivered during
        // register and must find the views and pages already built.
        EventBus.getDefault().register(this)
    }

    fun setPlayPauseIcon(isPlaying: Boolean) {
        if (isPlaying) {
            baseBinding.playAndPauseButton.setImageResource(R.drawable.ic_pause_solid)
        } else {
            baseBinding.playAndPauseButton.setImageResource(R.drawable.ic_play_solid)
        }
    }

    /**
     * Lists favorites and playlists for adding the given songs; choosing any of them closes the
     * sheet and writes on IO. The list is filled only after favorites and playlists load on IO.
     */
    fun showBottomPlaylistDialog(songPathList: ArrayList<String>) {
        if (playlistDialogView != null) return
        playlistDialogView = inflateView(R.layout.layout_bottom_playlist_dialog)
        val dialogBinding = BottomPlaylistDialogBinding.bind(playlistDialogView!!)
        val playlistAdapter = BottomPlaylistAdapter()
        dialogBinding.menuTitleTextView.text = getString(R.string.add_to_playlist)
        dialogBinding.playlistListView.layoutManager = createVerticalLayoutManager()
        dialogBinding.playlistListView.adapter = playlistAdapter

        baseRootView.addView(playlistDialogView)

        dialogBinding.blackView.setOnClickNoDouble {
            dismissPlaylistDialog()
        }
        dialogBinding.blackView.fadeIn()
        dialogBinding.contentContainer.animateTranslationY(
            MainApplication.instance.resources.displayMetrics.density * 300,
            0f
        )

        // Swaps the sheet for the name input. Cancel just closes it, and create closes it before
        // creating the playlist with the songs on IO.
        playlistAdapter.createPlaylistClick = (object : () -> Unit {
            override fun invoke() {
                dismissPlaylistDialog()
                showInputTextDialog(
                    getString(R.string.create_playlist),
                    getString(R.string.enter_playlist_name),
                    getString(R.string.cancel),
                    getString(R.string.create),
                    { dismissInputDialog() },
                    { playlistName ->
                        dismissInputDialog()
                        runOnIO {
                            SongRepository.getInstance().createPlaylist(
                                this@BaseActivity,
                                playlistName,
                                songPathList
                            )
                        }
                    }
                )
            }
        })

        playlistAdapter.favoriteClick = (object : () -> Unit {
            override fun invoke() {
                dismissPlaylistDialog()
                runOnIO {
                    SongRepository.getInstance().addSongsToFavorites(this@BaseActivity, songPathList)
                }
            }
        })

        playlistAdapter.playlistClick = { playlistData: PlaylistData ->
            dismissPlaylistDialog()
            runOnIO {
                SongRepository.getInstance().addSongsToPlaylist(
                    this@BaseActivity,
                    playlistData,
                    songPathList
                )
            }
        }

        runOnIO {
            val favoriteSongList =
                SongRepository.getInstance().getFavoriteSongs(this@BaseActivity)
            val playlists =
                SongRepository.getInstance().getPlaylists(this@BaseActivity)

            runOnMain {
                playlistListBuilderCoroutine(playlistAdapter, this@BaseActivity, favoriteSongList, playlists)
            }
        }
    }

    /**
     * On Android R and later, the user confirms the delete in a system dialog and onActivityResult
     * does the cleanup, then onDeleteComplete runs (kept in backAction until then).
     */
    fun deleteFilesAndNotify(
        filePathList: ArrayList<String>,
        onDeleteComplete: (ArrayList<String>) -> Unit
    ) {
        // Each path is turned into a Files content uri by its media id; a path not in MediaStore
        // gets id 0.
        runOnIO {
            val uris = ArrayList<Uri>()
            for (filePath in filePathList) {
                uris.add(
                    ContentUris.withAppendedId(
                        MediaStore.Files.getContentUri("external"),
                        queryMediaId(filePath)
                    )
                )
            }
            pendingSongPaths.addAll(filePathList)
            // Below R no delete request is made here, and onDeleteComplete runs right away with
            // the same list.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val deleteRequest = MediaStore.createDeleteRequest(contentResolver, uris)
                runOnMain {
                    backAction = ConfirmDeleteAction(filePathList, onDeleteComplete)::runDeleteCallback
                    startIntentSenderForResult(deleteRequest.intentSender, requestCode, null, 0, 0, 0)
                }
            } else {
                runOnMain {
                    onDeleteComplete(filePathList)
                }
            }
        }
    }

    /**
     * Pairs with the register at the end of onCreate so a destroyed activity gets no more events.
     */
    override fun onDestroy() {
        super.onDestroy()

        EventBus.getDefault().unregister(this)
    }

    /**
     * Shows the play icon and hides the bar whatever showBottomPlayer is set to.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onClosePlayerEventInBase(event: ClosePlayerEvent) {
        baseBinding.playAndPauseButton.setImageResource(R.drawable.ic_play_solid)
        Logger.logError("onClosePlayerEventInBase")
        hideBottomNowPlaying()
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onChangeMusicItemInBase(event: ChangeMusicEvent) {
        if (showBottomPlayer) {
            showBottomNowPlaying()
        }
        updateBottomPlayer(event.songData)
        setPlayPauseIcon(PlayMusicManager.getInstance().isPlaying())
    }

    /**
     * Ignores event.state and reads isPlaying from the player after 300 ms, so the icon shows the
     * state the player reports at that moment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onPlayerStateChangeInBase(event: PlayerStateEvent) {
        Logger.logError("onPlayerStateChangeInBase = " + event.state)
        runOnIO {
            delay(300)

            runOnMain {
                setPlayPauseIcon(PlayMusicManager.getInstance().isPlaying())
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onPlayerPositionChangeInBase(event: PlayerPositionEvent) {
        if (showBottomPlayer) {
            baseBinding.bottomProgressBar.setProgress(
                event.position.toFloat() / event.duration
            )
        }
    }

    /**
     * Covers the screen during long work; onActivityResult hides it once delete cleanup finishes.
     */
    fun showProgress() {
        baseBinding.progressLayout.setVisible()
    }

    fun hideProgress() {
        baseBinding.progressLayout.setGone()
    }


}
