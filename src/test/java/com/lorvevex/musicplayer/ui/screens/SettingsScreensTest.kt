/*
 * Robolectric tests that open the theme, settings, lock-screen and scan screens through the
 * ScreenTest helpers and drive them with clicks, raw touch events and broadcasts. Each test then
 * checks what AppSettings, the song repository, the player service or the started-activity queue
 * hold. Tests that need songs call library() first. Every action is followed by settle(), so
 * background work and layout finish before anything is asserted. Singleton state such as the
 * database and the play queue is emptied by ScreenTest after each test.
 */
package com.lorvevex.musicplayer.ui.screens

import android.content.Intent
import android.view.MotionEvent
import android.view.View
import app.browse.PlayMusicManager
import app.browse.RepeatMode
import app.browse.RepeatModeStore
import app.control.CacheCleaner
import app.player.PlaybackAction
import app.ext.toMediaItems
import app.settings.AppSettings
import com.gs.music.player.PlayerHost
import com.lorvevex.musicplayer.R
import com.lorvevex.musicplayer.ui.HomeActivity
import com.lorvevex.musicplayer.ui.LockPlayingActivity
import com.lorvevex.musicplayer.ui.LockScreenPlaySettingsActivity
import com.lorvevex.musicplayer.ui.SettingsActivity
import com.lorvevex.musicplayer.ui.ScanMediaActivity
import com.lorvevex.musicplayer.TestLibrary
import java.io.File
import com.lorvevex.musicplayer.ui.theme.ThemeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu

/** Themes, settings and the lock-screen player. */
@RunWith(RobolectricTestRunner::class)
class SettingsScreensTest : ScreenTest() {
    /**
     * A getter, so each use fetches AppSettings.getInstance() again instead of keeping one
     * reference across the test.
     */
    private val settings get() = AppSettings.getInstance()

    /**
     * Sends only an ACTION_DOWN at (1,1) with no matching up event. The toggles are expected to
     * flip on the down touch alone, since the asserts read the setting right after.
     */
    private fun toggle(v: View) {
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        settle()
    }

    @Test
    fun chosenThemeIsKeptAndTheHomeScreenIsRecreatedWithIt() {
        library()
        val home = open(HomeActivity::class.java)
        val t = open(ThemeActivity::class.java)
        // Clicking the fourth row is expected to store "AppTheme02" and to destroy the home screen
        // opened earlier, so that it is recreated with the new theme.
        click(t.binding.themeListView.getChildAt(3))
        assertEquals("AppTheme02", settings.getThemeName())
        assertTrue(home.isDestroyed)
        // a later start (after a restart) takes it
        val again = open(HomeActivity::class.java)
        // Builds a fresh theme from the chosen style id and resolves accentColorNew from it. The
        // reopened screen's theme must give the same data, proving it applied the chosen style.
        val id = again.getThemeId("AppTheme02")
        val expected = app.resources.newTheme().apply { applyStyle(id, true) }
        val tv = android.util.TypedValue()
        again.theme.resolveAttribute(R.attr.accentColorNew, tv, true)
        val want = android.util.TypedValue()
        expected.resolveAttribute(R.attr.accentColorNew, want, true)
        assertEquals(want.data, tv.data)
    }

    @Test
    fun settingsKeepFontSizeLanguageShakeAndTheSwitches() {
        val s = open(SettingsActivity::class.java)
        click(s.binding.setFontSizeButton)
        // The twoTimeButton choice is stored as 2, and a newly opened screen reads it back as
        // fontScale 1.25 with the label "1.25x".
        click(s.findViewById(R.id.twoTimeButton))
        assertEquals(2, settings.getFrontScale())
        val scaled = open(SettingsActivity::class.java)
        assertEquals(1.25f, scaled.resources.configuration.fontScale)
        assertEquals("1.25x", scaled.binding.fontSizeValue.text.toString())

        click(scaled.binding.shakeToNextSongSettingsButton)
        // The off choice is stored as 1000, and the label then shows the turn-off text.
        click(scaled.findViewById(R.id.turnOffButton))
        assertEquals(1000, settings.getNumberShakeToNextSong())
        assertEquals(scaled.getString(R.string.turn_off), scaled.binding.shakeTimeLabel.text.toString())

        // Both switches are expected to start on, so one down touch on each turns it off.
        toggle(scaled.binding.autoPauseWhenUnplugHeadsetToggleButton)
        assertFalse(settings.isAutoPauseWhenUnplugHeadset())
        toggle(scaled.binding.autoPlayAfterCallToggleButton)
        assertFalse(settings.isAutoPlayWhenCallEnd())

        click(scaled.binding.changeLanguageButton)
        // clickText finds the visible "Deutsch" row, scrolling the open list to its end first if
        // the row is not shown.
        clickText(scaled, "Deutsch")
        assertEquals("de", settings.getLangCode())
        // The language only applies to a screen opened after the choice; that screen's first
        // locale must be "de".
        assertEquals("de", open(SettingsActivity::class.java).resources.configuration.locales[0].language)

        click(scaled.binding.lockScreenSettings)
        // The lock-screen row starts an activity. It is read from the shadow's started-activity
        // queue rather than opened.
        assertEquals(LockScreenPlaySettingsActivity::class.java.name, shadowOf(scaled).nextStartedActivity.component!!.className)
    }

    @Test
    fun lockScreenSettingsKeepStateBackgroundAndTimeFormat() {
        val l = open(LockScreenPlaySettingsActivity::class.java)
        toggle(l.binding.lockscreenStateToggle)
        assertFalse(settings.isLockScreenState())
        click(l.binding.timeFormatSettingsButton)
        // Picking 12H stores 12. Picking the theme background stores 1 and sets the subtitle to
        // the theme text.
        click(l.findViewById(R.id.button12H))
        assertEquals(12, settings.getLockScreenTimeFormat())
        click(l.binding.lockscreenBgSettingsButton)
        click(l.findViewById(R.id.themeButton))
        assertEquals(1, settings.getLockScreenBg())
        assertEquals(l.getString(R.string.theme), l.binding.lockscreenBgSettingsSubTitle.text.toString())
    }

    @Test
    fun screenOffShowsTheLockPlayerOnlyWhenItIsOn() {
        // With the lock-screen state at its default of on, a screen-off broadcast starts
        // LockPlayingActivity from the application. nextStartedActivity removes that entry, so the
        // second check sees only what follows the state change.
        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF))
        settle()
        assertEquals(LockPlayingActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        settings.setLockScreenState(false)
        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF))
        settle()
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun lockPlayerShowsTheSongItsControlsWorkAndTurnOffCloses() {
        val service = PlayerHost.start()
        // Songs of 180,000 ms give playback plenty of time before it could reach the end of a song
        // during the test.
        val paths = library(180_000)
        val songs = io { repo.getSongsByPaths(app, paths) }.toMediaItems()
        PlayMusicManager.getInstance().playSongFromList(app, songs[0], songs)
        PlayerHost.runUntil { service.player.isPlaying }
        // Playback is paused before the lock player opens. This lets the play/pause click below be
        // checked as a resume.
        CacheCleaner.sendAction(PlaybackAction.PAUSE)
        PlayerHost.run(20)
        // The 24-hour format is what makes the clock label two digits, a colon and two digits.
        settings.setLockScreenTimeFormat(24)
        val l = open(LockPlayingActivity::class.java)
        assertEquals("Delta • Ann", l.binding.titleLabel.text.toString())
        assertTrue(l.binding.systemTimeLabel.text.matches(Regex("\\d\\d:\\d\\d")))

        click(l.binding.icNext)
        // Media ids are the file paths, so waiting for paths[1] waits until the next click has
        // moved to the second song.
        PlayerHost.runUntil { service.player.currentMediaItem?.mediaId == paths[1] }
        assertEquals("alpha • Bob", l.binding.titleLabel.text.toString())
        // The favourite click adds only the song now playing, which is the second one.
        click(l.binding.icFavorite)
        assertEquals(listOf(paths[1]), io { repo.getFavoriteSongs(app) }.map { it.songPath })
        // One click from the default repeat mode is expected to give RepeatMode.ALL.
        click(l.binding.icRepeatState)
        assertEquals(RepeatMode.ALL, RepeatModeStore.getInstance().getRepeatMode(app))
        click(l.binding.icPlayAndPause)
        PlayerHost.run(20)
        assertTrue(service.player.playWhenReady)

        click(l.binding.icMoreMenu)
        // The popup is not clicked on screen. Its item-click listener is called directly with the
        // turnOff item, then the confirm dialog's OK turns the lock screen off and finishes the
        // activity.
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.turnOff))
        settle()
        click(l.findViewById(R.id.okButton))
        assertFalse(settings.isLockScreenState())
        assertTrue(l.isFinishing)
    }

    @Test
    fun lockPlayerClosesOnASwipeOverHalfTheScreen() {
        val l = open(LockPlayingActivity::class.java)
        val slider = l.binding.sliderContainer
        // Builds each event at the given x with y fixed at 10, and dispatches it to the slider.
        fun swipe(action: Int, x: Float) =
            slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 10f, 0))
        swipe(MotionEvent.ACTION_DOWN, 0f)
        // A 100-pixel drag must leave the screen open, while the 300-pixel drag below must close
        // it.
        swipe(MotionEvent.ACTION_MOVE, 100f)
        swipe(MotionEvent.ACTION_UP, 100f)
        settle()
        assertFalse(l.isFinishing)
        swipe(MotionEvent.ACTION_DOWN, 0f)
        swipe(MotionEvent.ACTION_MOVE, 300f)
        swipe(MotionEvent.ACTION_UP, 300f)
        settle()
        assertTrue(l.isFinishing)
    }

    @Test
    fun scanMediaHandsNewFilesToTheScannerAndTheSongsTabShowsThem() {
        library()
        val home = open(HomeActivity::class.java)
        // a new file the store does not know yet: 100 silent MPEG-1 layer III frames (128 kbit/s, 44.1 kHz, 2.6 s)
        val frame = ByteArray(417).apply { this[0] = -1; this[1] = -5; this[2] = -112 }
        File(music, "new").mkdirs()
        // Fills 41,700 bytes by repeating the 417-byte frame: byte i is frame[i % 417].
        File(music, "new/four.mp3").writeBytes(ByteArray(417 * 100) { frame[it % 417] })
        val scan = open(ScanMediaActivity::class.java)
        // The scan finds only the new file, so the label reads one song scanned and the button
        // returns to its scan text.
        click(scan.binding.scanButton)
        assertEquals("1 ${scan.getString(R.string.songs)} ${scan.getString(R.string.scanned)}",
            scan.binding.numberSongScannedLabel.text.toString())
        assertEquals(scan.getString(R.string.scan_media), scan.binding.scanButton.text.toString())
        // The home screen opened before the scan must already list the new song, titled "four"
        // after its file name.
        assertTrue(TestLibrary.visibleTexts(home.mSongsPage).contains("four"))
    }
}
