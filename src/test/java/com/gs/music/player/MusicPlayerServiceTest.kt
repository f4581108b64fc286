/*
 * Tests the music player service end to end on top of PlayerTest, which starts a fresh service
 * before each test and supplies three one-second songs. Each test makes a request the way the app
 * or the system would: through the play manager, a CacheCleaner action, a noisy-audio broadcast,
 * notification buttons, accelerometer events or phone call states. It then advances the fake clock
 * with run or runUntil and checks the player's state. Subscriber methods collect the song and
 * playing state that the EventBus posts for the screens.
 */
package com.gs.music.player

import android.app.NotificationManager
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.media.AudioManager
import android.support.v4.media.session.MediaControllerCompat
import android.telephony.TelephonyManager
import app.browse.PlayMusicManager
import app.browse.RepeatMode
import app.browse.RepeatModeStore
import app.control.CacheCleaner
import app.player.PlaybackAction
import app.settings.AppSettings
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.gs.music.player.PlayerHost.run
import com.gs.music.player.PlayerHost.runUntil
import event.ChangeMusicEvent
import event.PlayerStateEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder

@RunWith(RobolectricTestRunner::class)
class MusicPlayerServiceTest : PlayerTest() {
    @Test
    fun tappedSongOfAListPlaysAndTheScreensAreTold() {
        val played = ArrayList<String>()
        // Records the media id of every item the player moves to. These ids are song paths, as the
        // assertion compares them.
        service.player.addListener(object : Player.Listener {
            override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
                played.add(mediaItem!!.mediaId)
            }
        })
        // Only this test registers, so only here do the @Subscribe methods below fill songsShown
        // and statesShown.
        EventBus.getDefault().register(this)
        manager.playSongFromList(app, songs[1], songs)
        run(50)
        assertEquals(songs[1].songPath, played.first())
        assertEquals(songs[1].songPath, songsShown.first())
        // The first state posted must be playing.
        assertTrue(statesShown.first())
    }

    /**
     * JUnit makes a new instance for each test, so these lists start empty in every test.
     */
    private val songsShown = ArrayList<String>()
    private val statesShown = ArrayList<Boolean>()

    @Subscribe
    fun onSongShown(event: ChangeMusicEvent) {
        songsShown.add(event.song.songPath)
    }

    @Subscribe
    fun onStateShown(event: PlayerStateEvent) {
        statesShown.add(event.isPlaying)
    }

    @Test
    fun nextPreviousAndSeekReachThePlayer() {
        // Song b is held paused, so next and previous start from a known item and no short song
        // ends on its own.
        tapAndPause(1)
        assertFalse(service.player.playWhenReady)
        // From song index 1, next must give index 2 and previous must return to index 1.
        CacheCleaner.sendAction(PlaybackAction.PLAY_NEXT)
        run(50)
        assertEquals(songs[2].songPath, playing())
        CacheCleaner.sendAction(PlaybackAction.PLAY_PRE)
        run(50)
        assertEquals(songs[1].songPath, playing())
        // 600 ms lies inside the one-second song, so the position asked for is the position
        // reached.
        manager.seekTo(600)
        run(50)
        assertEquals(600L, service.player.currentPosition)
    }

    @Test
    fun repeatOneReplaysTheSongAndRepeatNoneStopsAtTheEndOfTheQueue() {
        RepeatModeStore.getInstance().setRepeatMode(app, RepeatMode.ONE)
        // The mode is read back after each set, whereas the ALL case below is only set.
        RepeatModeStore.getInstance().getRepeatMode(app)
        var replays = 0
        service.player.addListener(object : Player.Listener {
            override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
                if (reason == Player.MEDIA_ITEM_TRANSITION_REASON_REPEAT) replays++
            }
        })
        manager.playSongFromList(app, songs[2], songs)
        // A transition with reason REPEAT shows the song started over instead of moving on.
        runUntil { replays > 0 }
        assertEquals(songs[2].songPath, playing())
        assertTrue(service.player.playWhenReady)

        RepeatModeStore.getInstance().setRepeatMode(app, RepeatMode.NONE)
        RepeatModeStore.getInstance().getRepeatMode(app)
        // Under repeat none, the last song of the queue runs to its end, and the player stops
        // there with playWhenReady cleared.
        runUntil { service.player.playbackState == Player.STATE_ENDED }
        assertEquals(songs[2].songPath, playing())
        assertEquals(Player.STATE_ENDED, service.player.playbackState)
        assertFalse(service.player.playWhenReady)

        // repeat all, stored only as after a restart: the end of the queue plays on from its start
        RepeatModeStore.getInstance().setRepeatMode(app, RepeatMode.ALL)
        // Starting again at the last song under ALL, reaching song a while playing means the queue
        // wrapped to its start.
        manager.playSongFromList(app, songs[2], songs)
        runUntil { playing() == songs[0].songPath && service.player.isPlaying }
        assertEquals(songs[0].songPath, playing())
        assertTrue(service.player.isPlaying)
    }

    @Test
    fun destroyingTheServiceReleasesThePlayerAndItsSession() {
        tapAndPause(0)
        // onDestroy is called directly. A play sent afterwards through the session token must not
        // make the released player ready to play.
        service.onDestroy()
        assertEquals(Player.STATE_IDLE, service.player.playbackState)
        MediaControllerCompat(app, service.sessionToken!!).transportControls.play()
        run(50)
        assertFalse(service.player.playWhenReady)
    }

    @Test
    fun noisyAudioPausesWhenTheSettingIsOn() {
        AppSettings.getInstance().setAutoPauseWhenUnplugHeadset(true)
        // A 120-second song keeps playing under the fake clock, so a pause seen afterwards comes
        // from the broadcast, not from the song ending.
        val long = PlayerHost.songs(tmp.root, 120_000, "long")
        manager.playSongFromList(app, long[0], long)
        runUntil { service.player.isPlaying }
        app.sendBroadcast(Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY))
        run(50)
        assertFalse(service.player.playWhenReady)
    }

    @Test
    fun theNotificationsButtonsReachThePlayer() {
        // Two long songs give next a target, and neither song ends on its own.
        val long = PlayerHost.songs(tmp.root, 120_000, "x", "y")
        PlayerHost.tapAndPause(service, long, 0)
        val notifications = shadowOf(service.getSystemService(NotificationManager::class.java)).allNotifications
        // Buttons are found by title on the latest notification, and getValue fails the test if a
        // title is absent.
        val buttons = notifications.last().actions.associateBy { it.title.toString() }
        buttons.getValue("next").actionIntent.send()
        run(50)
        assertEquals(long[1].songPath, playing())
        buttons.getValue("play").actionIntent.send()
        run(20)
        assertTrue(service.player.playWhenReady)
    }

    @Test
    fun shakesTheChosenNumberOfTimesPlayTheNextSongAndOffNeverDoes() {
        val long = PlayerHost.songs(tmp.root, 120_000, "x", "y", "z")
        PlayerHost.tapAndPause(service, long, 0)
        val sensorManager = app.getSystemService(SensorManager::class.java)
        val accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        // Shakes are 600 ms apart. The milliseconds are multiplied by 1_000_000 because sensor
        // timestamps are in nanoseconds.
        var ms = 10_000L
        fun shake(times: Int) = repeat(times) {
            ms += 600
            // Each shake sends an acceleration of 30 along x, beside 9.8 along z, the Earth's
            // gravity.
            shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, floatArrayOf(30f, 0f, 9.8f))
                .setTimestamp(ms * 1_000_000).build())
            run(50)
        }
        // With two shakes needed, one shake leaves song x playing and the second moves to y. Five
        // shakes never reach a count of 1000.
        AppSettings.getInstance().setNumberShakeToNextSong(2)
        shake(1)
        assertEquals(long[0].songPath, playing())
        shake(1)
        assertEquals(long[1].songPath, playing())
        AppSettings.getInstance().setNumberShakeToNextSong(1000)
        shake(5)
        assertEquals(long[1].songPath, playing())
    }

    @Test
    fun aCallPausesAndItsEndPlaysOnOnlyWithTheSwitchOn() {
        val phone = shadowOf(app.getSystemService(TelephonyManager::class.java))
        // The same call runs with the switch on and then off. Ringing followed by off-hook is an
        // answered call.
        for (on in listOf(true, false)) {
            AppSettings.getInstance().setAutoPlayWhenCallEnd(on)
            service.player.play()
            phone.setCallState(TelephonyManager.CALL_STATE_RINGING)
            phone.setCallState(TelephonyManager.CALL_STATE_OFFHOOK)
            run(20)
            assertFalse(service.player.playWhenReady)
            phone.setCallState(TelephonyManager.CALL_STATE_IDLE)
            run(20)
            // Once the call goes idle, playWhenReady follows the switch, so it is true only when
            // the switch is on.
            assertEquals(on, service.player.playWhenReady)
        }
    }
}
