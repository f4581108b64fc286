/*
 * Checks the queue rules end to end: calls on PlayMusicManager, the player service's current song
 * and position, and the manager's queue list. The manager, songs, service, app and the tapAndPause
 * and playing helpers come from the PlayerTest base. next() skips forward by sending the PLAY_NEXT
 * action and then letting the player run before the assertion.
 */
package app.browse

import app.control.CacheCleaner
import app.player.PlaybackAction
import com.google.android.exoplayer2.Player
import com.gs.music.player.PlayerTest
import com.gs.music.player.PlayerHost.run
import com.gs.music.player.PlayerHost.runUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The queue rules, through PlayMusicManager and the running player service. */
@RunWith(RobolectricTestRunner::class)
class PlayMusicManagerTest : PlayerTest() {
    private fun next() {
        CacheCleaner.sendAction(PlaybackAction.PLAY_NEXT)
        run(50)
    }

    @Test
    fun aReorderedQueueChangesWhatPlaysNextAndKeepsThePlayingSong() {
        tapAndPause(1)
        manager.seekTo(300)
        // Index 1 of the new list is the song already playing, so it keeps playing at 300 ms;
        // below, index 0 points at songs[2], which starts from 0.
        manager.setSongListAndReload(arrayListOf(songs[2], songs[1], songs[0]), 1)
        run(50)
        assertEquals(songs[1].songPath, playing())
        assertEquals(300L, service.player.currentPosition)
        next()
        assertEquals(songs[0].songPath, playing())
        // a start index on another song plays that one, from its beginning
        manager.seekTo(300)
        manager.setSongListAndReload(arrayListOf(songs[2], songs[1], songs[0]), 0)
        run(50)
        assertEquals(songs[2].songPath, playing())
        assertEquals(0L, service.player.currentPosition)
    }

    @Test
    fun playNextPutsTheSongsRightAfterThePlayingOne() {
        tapAndPause(0)
        manager.addSongsToPlayNext(app, arrayListOf(songs[2]))
        run(50)
        // songs[2] goes right after the playing songs[0], pushing songs[1] one place back.
        assertEquals(listOf(songs[0], songs[2], songs[1]), manager.queue)
        next()
        assertEquals(songs[2].songPath, playing())
        // several songs follow in the order they were chosen
        manager.addSongsToPlayNext(app, arrayListOf(songs[0], songs[1]))
        // songs[2] is now playing, so the two chosen songs follow it in the order given.
        assertEquals(listOf(songs[2], songs[0], songs[1]), manager.queue)
    }

    @Test
    fun aRemovedSongIsSkipped() {
        tapAndPause(0)
        // With songs[1] removed, skipping from songs[0] lands on songs[2].
        manager.removeSongFromQueue(songs[1].songPath)
        next()
        assertEquals(songs[2].songPath, playing())
    }

    @Test
    fun aSongAddedToTheQueuePlaysAfterTheLastOne() {
        // The list is [songs[1], songs[2]] starting at songs[2], its last song; songs[0] added
        // afterwards plays next, and when it ends the player stops in STATE_ENDED instead of
        // wrapping around.
        manager.playSongFromList(app, songs[2], arrayListOf(songs[1], songs[2]))
        runUntil { playing() == songs[2].songPath }
        manager.addSongsToQueue(arrayListOf(songs[0]))
        assertEquals(2, service.player.mediaItemCount)
        runUntil { playing() == songs[0].songPath }
        assertEquals(songs[0].songPath, playing())
        runUntil { service.player.playbackState == Player.STATE_ENDED }
        assertEquals(Player.STATE_ENDED, service.player.playbackState)
    }

    @Test
    fun shufflePlaysOtherSongsOfTheQueue() {
        tapAndPause(0)
        val played = HashSet<String>()
        // Twenty random picks must all be queue songs and must not all be the same one.
        repeat(20) {
            manager.playRandomSong(app)
            run(50)
            played.add(playing()!!)
        }
        assertTrue(songs.map { it.songPath }.containsAll(played))
        assertNotEquals(1, played.size)
    }
}
