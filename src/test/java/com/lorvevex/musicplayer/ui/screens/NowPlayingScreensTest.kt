/*
 * Tests the now-playing screen and what it leads to: favourites, stored and browser-copied lyrics,
 * the queue's next order, the sleep timer and the equalizer. Tests that need real playback start
 * the PlayerHost service and step it with run or runUntil. The timer tests also move the main
 * looper's clock, since HomeActivity runs the countdown. The song field holds the path the current
 * test plays, so helpers and assertions refer to the same song.
 */
package com.lorvevex.musicplayer.ui.screens

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import app.data.model.LyricSongData
import app.browse.PlayMusicManager
import app.player.NowPlayingPrefs
import com.lorvevex.musicplayer.R
import com.lorvevex.musicplayer.TestLibrary
import com.lorvevex.musicplayer.data_base.SongDataBase
import com.lorvevex.musicplayer.ui.BrowserLyricActivity
import com.lorvevex.musicplayer.ui.EqualizerActivity
import com.lorvevex.musicplayer.ui.HomeActivity
import com.gs.music.player.MusicPlayerService
import com.gs.music.player.PlayerHost
import android.os.Looper
import android.view.MotionEvent
import app.ext.toMediaItems
import app.settings.AppSettings
import com.shawnlin.numberpicker.NumberPicker
import library.MediaLibrary
import model.EqualizerPreset
import java.time.Duration
import com.lorvevex.musicplayer.ui.NowPlayingActivity
import com.lorvevex.musicplayer.ui.NowSongListActivity
import com.lorvevex.musicplayer.ui.PlaylistDetailsActivity
import com.lorvevex.musicplayer.ui.SongInFolderActivity
import app.ui.adapter.SongListAdapter
import org.robolectric.Robolectric
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The now-playing screen, lyrics, sleep timer and equalizer. */
@RunWith(RobolectricTestRunner::class)
class NowPlayingScreensTest : ScreenTest() {
    /**
     * Set by nowPlaying, or by the test itself, before any read; lateinit throws if it is read
     * first.
     */
    private lateinit var song: String

    /**
     * Path 1 is alpha. A given lyric is stored for it before the screen opens, and the song is
     * made current so the screen has it to show.
     */
    private fun nowPlaying(lyric: String? = null): NowPlayingActivity {
        song = library()[1]
        if (lyric != null) io { SongDataBase.getDatabase(app).getFolderDao().insert(LyricSongData(song, lyric)) }
        PlayMusicManager.getInstance().setCurrentSong(io { repo.getSongByPath(app, song) }!!.toSongInfoData())
        return open(NowPlayingActivity::class.java)
    }

    private fun favourites() = io { repo.getFavoriteSongs(app).map { it.songPath } }

    @Test
    fun nowPlayingShowsTheSongTogglesFavouriteAndAddsToAPlaylist() {
        val a = nowPlaying()
        assertTrue(texts(a).contains("alpha"))

        // The first tap adds alpha and the second removes it; in between, the favourites list
        // (-101) shows it.
        click(a.findViewById(R.id.favoriteButton))
        assertEquals(listOf(song), favourites())
        val list = open(PlaylistDetailsActivity::class.java,
            Intent(app, PlaylistDetailsActivity::class.java).putExtra(PlaylistDetailsActivity.EXTRA_PLAYLIST_ID, -101))
        assertTrue(texts(list).contains("alpha"))
        click(a.findViewById(R.id.favoriteButton))
        assertEquals(emptyList<String>(), favourites())

        // Opens the playlist dialog; back closes it before the song-list button is tapped.
        click(a.findViewById(R.id.addToPlaylistButton))
        assertTrue(texts(a).contains(a.getString(R.string.create_playlist)))
        a.onBackPressed()
        click(a.findViewById(R.id.songListButton))
        assertEquals(NowSongListActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
    }

    @Test
    fun afterARestartNowPlayingShowsTheLastSongPlayed() {
        song = library()[1]
        // Only the saved path is set, with no current song, so the shown title has to come from
        // NowPlayingPrefs.
        NowPlayingPrefs.getInstance().saveSongPath(song)
        assertTrue(texts(open(NowPlayingActivity::class.java)).contains("alpha"))
    }

    @Test
    fun openedFromTheNotificationBackGoesHome() {
        song = library()[0]
        val a = open(NowPlayingActivity::class.java, Intent(app, NowPlayingActivity::class.java)
            .putExtra(NowPlayingActivity.FROM_NOTIFICATION_KEY, true))
        // Back from a screen opened by the notification starts HomeActivity and finishes itself.
        a.onBackPressed()
        assertEquals(HomeActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        assertTrue(a.isFinishing)
    }

    @Test
    fun storedLyricIsShownAndResetAfterTheConfirmation() {
        val a = nowPlaying("la la la")
        val dao = SongDataBase.getDatabase(app).getFolderDao()
        click(a.findViewById(R.id.lyricPageTitle))
        val lyric = a.findViewById<TextView>(R.id.lyricTextView)
        assertEquals("la la la", lyric.text.toString())

        // Reset takes effect only after OK on the confirmation. The stored row is then gone and
        // the search offer shows again.
        click(a.findViewById(R.id.resetLyricButton))
        click(a.findViewById(R.id.okButton))
        assertNull(io { dao.findLyricBySongPath(song) })
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.searchButtonContainer).visibility)
    }

    @Test
    fun withoutNetworkTheLookupOffersTheBrowserWhereACopiedLyricIsSaved() {
        val a = nowPlaying()
        click(a.findViewById(R.id.lyricPageTitle))
        // 3 s of settling gives the lookup time to fail.
        settle(3000)
        // the web lookup fails here: the page offers the search in the browser
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.searchButtonContainer).visibility)
        click(a.findViewById(R.id.searchLyricOnline))
        val started = shadowOf(a).nextStartedActivity
        assertEquals(BrowserLyricActivity::class.java.name, started.component!!.className)

        val browser = open(BrowserLyricActivity::class.java, started)
        (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
            .setPrimaryClip(ClipData.newPlainText("lyric", "copied words"))
        // Runs the main looper in real time, without moving its clock, so the clipboard change is
        // handled before accept is tapped.
        TestLibrary.settle()
        click(browser.findViewById(R.id.acceptButton))
        // Accept stores the clip text as alpha's lyric, and the still-open now-playing screen
        // shows it.
        assertEquals("copied words", io { SongDataBase.getDatabase(app).getFolderDao().findLyricBySongPath(song)?.songLyric })
        assertEquals("copied words", a.findViewById<TextView>(R.id.lyricTextView).text.toString())
    }

    /** The player plays the first song; HomeActivity, which runs the countdown, is open below now playing. */
    private fun playing(): Pair<MusicPlayerService, NowPlayingActivity> {
        val service = PlayerHost.start()
        val paths = library(180_000)
        open(HomeActivity::class.java)
        val songs = io { repo.getSongsByPaths(app, paths) }.toMediaItems()
        // Playback starts at songs[0] with all three as the queue; runUntil waits until the player
        // reports playing.
        PlayMusicManager.getInstance().playSongFromList(app, songs[0], songs)
        PlayerHost.runUntil { service.player.isPlaying }
        return service to open(NowPlayingActivity::class.java)
    }

    @Test
    fun nextFollowsTheQueueAfterAddToQueueAndAfterADragInTheQueueScreen() {
        val service = PlayerHost.start()
        val songs = io { repo.getSongsByPaths(app, library(180_000)) }.toMediaItems()
        PlayerHost.tapAndPause(service, songs, 0)
        val a = open(NowPlayingActivity::class.java)
        val (delta, alpha, charlie) = songs.map { it.songPath }
        fun next(): String? {
            click(a.findViewById(R.id.playNextButton))
            // run(100) lets the service act on the click before the current item is read.
            PlayerHost.run(100)
            return service.player.currentMediaItem?.mediaId
        }
        // Delta of [Delta, alpha, Charlie] plays; alpha goes to the end of the queue
        val folder = open(SongInFolderActivity::class.java, Intent(app, SongInFolderActivity::class.java)
            .putExtra(SongInFolderActivity.FOLDER_PATH_KEY, File(alpha).parent))
        // The rock folder lists Delta and alpha. The index of alpha among those picks its menu,
        // and add to queue moves alpha to the end, so Charlie follows Delta.
        songMenu(folder, texts(folder).filter { it == "alpha" || it == "Delta" }.indexOf("alpha"), R.string.add_to_queue)
        assertEquals(charlie, next())

        // in the queue screen [Delta, Charlie, alpha] is dragged to [Charlie, Delta, alpha]
        val queue = Robolectric.buildActivity(NowSongListActivity::class.java).setup()
        settle()
        (queue.get().binding.songListView.adapter as SongListAdapter).moveItem(1, 0)
        queue.pause().stop().destroy()
        settle()
        assertEquals(listOf(charlie, delta, alpha), PlayMusicManager.getInstance().queue.map { it.songPath })
        assertEquals(delta, next())
    }

    private fun startOneMinuteTimer(a: NowPlayingActivity) {
        click(a.findViewById(R.id.timerButton))
        // Sets the minutes picker to 1 before done, so the timer runs 60 s.
        a.findViewById<NumberPicker>(R.id.minPicker).value = 1
        click(a.findViewById(R.id.doneButton))
    }

    private fun after(seconds: Long) {
        // Moving the clock fires the countdown's scheduled work; run then lets the player apply
        // any pause.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
        PlayerHost.run(100)
    }

    @Test
    fun oneMinuteTimerCountsDownOnNowPlayingAndPausesAtTheEnd() {
        val (service, a) = playing()
        startOneMinuteTimer(a)
        after(2)
        val label = a.findViewById<TextView>(R.id.timerLabel)
        assertEquals(View.VISIBLE, label.visibility)
        // 2 s into the 60 s timer the label reads 00:58, so it starts with 00:5.
        assertTrue(label.text.toString(), label.text.startsWith("00:5"))
        assertTrue(AppSettings.getInstance().isStopMusicTimerEnabled())

        // At 62 s the player is paused, the label is hidden and the timer flag is cleared.
        after(60)
        assertFalse(service.player.playWhenReady)
        assertEquals(View.GONE, label.visibility)
        assertFalse(AppSettings.getInstance().isStopMusicTimerEnabled())
    }

    @Test
    fun cancelledTimerNeverPauses() {
        val (service, a) = playing()
        startOneMinuteTimer(a)
        after(2)
        // Cancelled 2 s in; after 60 more seconds playback is still requested.
        MediaLibrary.resetTimer()
        after(60)
        assertTrue(service.player.playWhenReady)
    }

    @Test
    fun timerOfZeroStartsNothingAndKeepsTheDialog() {
        val a = nowPlaying()
        click(a.findViewById(R.id.timerButton))
        // Done is tapped without choosing minutes: no timer starts and the picker stays shown.
        click(a.findViewById(R.id.doneButton))
        assertFalse(AppSettings.getInstance().isStopMusicTimerEnabled())
        assertTrue(a.findViewById<View>(R.id.minPicker).isShown)
    }

    private fun touch(v: View, action: Int, x: Float, y: Float) =
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))

    @Test
    fun equalizerKeepsBandsBassVirtualizerAndTheSwitch() {
        // (the player's effects: AudioEffect's natives have no Robolectric shadow on SDK 35, so their values can't be read back here)
        val a = open(EqualizerActivity::class.java)
        val settings = AppSettings.getInstance()
        // A touch near the left edge (x 1) turns the equalizer on; later a touch at x 40 turns it
        // off.
        touch(a.binding.equalizerStateButton, MotionEvent.ACTION_DOWN, 1f, 1f)
        settle()
        assertTrue(settings.isEqualizerEnabled())

        val band = a.binding.slier01
        // Dragging from half to a quarter of the height raises the first band above 0, while the
        // untouched second band stays 0.
        touch(band, MotionEvent.ACTION_DOWN, 5f, band.height / 2f)
        touch(band, MotionEvent.ACTION_MOVE, 5f, band.height / 4f)
        for (dial in listOf(a.binding.bassBoosterButton, a.binding.virtEffectButton)) {
            val c = dial.width / 2f
            // Each dial drag starts 40 px right of centre and ends 40 px below it, a quarter turn,
            // which gives a value in 1..1000.
            touch(dial, MotionEvent.ACTION_DOWN, c + 40, c)
            touch(dial, MotionEvent.ACTION_MOVE, c, c + 40)
        }
        settle()
        assertTrue(settings.getEqualizerData()[0] > 0)
        assertEquals(0, settings.getEqualizerData()[1])
        assertTrue(settings.getBassBoostValue() in 1..1000)
        assertTrue(settings.getVirtualValue() in 1..1000)

        // kept: opened again it shows the custom levels, and the switch turns them off
        val again = open(EqualizerActivity::class.java)
        val tabs = again.binding.equalizerTabLayout
        // After the levels were changed by hand, the custom tab is the selected one on reopening.
        assertEquals(a.getString(R.string.custom_2), tabs.getTabAt(tabs.selectedTabPosition)!!.text)
        touch(again.binding.equalizerStateButton, MotionEvent.ACTION_DOWN, 40f, 1f)
        settle()
        assertFalse(settings.isEqualizerEnabled())
        // Switched off, the equalizer shows its disable overlay.
        assertEquals(View.VISIBLE, again.binding.disableBgView.visibility)
    }

    @Test
    fun choosingAPresetSetsItsLevels() {
        // Custom levels are saved under "x". Choosing tab 0 then replaces both the name and the
        // levels with NORMAL's.
        AppSettings.getInstance().saveEqualizer("x", intArrayOf(300, 0, 0, 0, -300))
        val again = open(EqualizerActivity::class.java)
        again.binding.equalizerTabLayout.getTabAt(0)!!.select()
        settle()
        assertEquals("NORMAL", AppSettings.getInstance().getEqualizerName(app))
        assertEquals(EqualizerPreset.NORMAL.levels.toList(), AppSettings.getInstance().getEqualizerData().toList())
    }
}
