/*
 * Drives the player service the way a media browser client does: it connects, checks the root id,
 * subscribes to the root and the albums node, then plays an album by its media id and reads the
 * player's queue. The library is pointed at a temporary folder of three WAV files before the
 * service is started. The files give two albums: "first" with two songs by ann, and "second" with
 * one by bob.
 */
package app.browse

import android.content.ComponentName
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.session.MediaControllerCompat
import com.gs.music.player.MusicPlayerService
import com.gs.music.player.PlayerHost
import com.gs.music.player.PlayerHost.runUntil
import com.lorvevex.musicplayer.TestLibrary
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** A car or watch controller: a MediaBrowserCompat client of the player service. */
@RunWith(RobolectricTestRunner::class)
class MediaBrowseTreeTest {
    @get:Rule val tmp = TemporaryFolder()

    @Test
    fun aBrowseClientListsTheAlbumsAndPlaysOne() {
        val app = RuntimeEnvironment.getApplication()
        TestLibrary.wav(File(tmp.root, "1.wav"), "one", "ann", "first")
        TestLibrary.wav(File(tmp.root, "2.wav"), "two", "ann", "first")
        TestLibrary.wav(File(tmp.root, "3.wav"), "three", "bob", "second")
        TestLibrary.useFolder(tmp.root)
        val service: MusicPlayerService = PlayerHost.start()

        // The connection callback does nothing and the root hints are null; the test polls
        // isConnected instead of waiting for a callback.
        val browser = MediaBrowserCompat(
            app, ComponentName(app, MusicPlayerService::class.java), MediaBrowserCompat.ConnectionCallback(), null
        )
        browser.connect()
        runUntil { browser.isConnected }
        assertEquals(BrowseConstants.ROOT_ID, browser.root)

        // One callback serves both subscriptions and stores each list under its parent id, so a
        // map size of 2 means both the root and the albums lists have arrived.
        val children = HashMap<String, List<MediaBrowserCompat.MediaItem>>()
        val callback = object : MediaBrowserCompat.SubscriptionCallback() {
            override fun onChildrenLoaded(parentId: String, items: List<MediaBrowserCompat.MediaItem>) {
                children[parentId] = items
            }
        }
        browser.subscribe(BrowseConstants.ROOT_ID, callback)
        browser.subscribe(BrowseConstants.ALBUMS_ID, callback)
        runUntil { children.size == 2 }
        // The root lists its four nodes in a fixed order: albums, artists, playlists, library.
        assertEquals(
            listOf(BrowseConstants.ALBUMS_ID, BrowseConstants.ARTIST_ID, BrowseConstants.PLAYLIST_ID, BrowseConstants.LIBRARY_ID),
            children[BrowseConstants.ROOT_ID]!!.map { it.mediaId }
        )
        val albums = children[BrowseConstants.ALBUMS_ID]!!
        assertEquals(listOf("first", "second"), albums.map { it.description.title.toString() })

        // Playing the "first" album queues its two songs; the titles are sorted because the test
        // does not fix their order inside the album.
        MediaControllerCompat(app, browser.sessionToken).transportControls.playFromMediaId(albums[0].mediaId, null)
        runUntil { service.player.mediaItemCount > 0 }
        val queued = (0 until service.player.mediaItemCount).map { service.player.getMediaItemAt(it).mediaMetadata.title }
        assertEquals(listOf("one", "two"), queued.map { it.toString() }.sorted())

        // a list without songs (no favourites yet) starts nothing and leaves the album playing
        MediaControllerCompat(app, browser.sessionToken).transportControls.playFromMediaId(BrowseConstants.LIBRARY_FAVORITE, null)
        // The favourites list is empty, so the manager's queue empties, yet after a further
        // run(50) the player still holds the album's two items.
        runUntil { PlayMusicManager.getInstance().queue.isEmpty() }
        PlayerHost.run(50)
        assertEquals(2, service.player.mediaItemCount)
    }
}
