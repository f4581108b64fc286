/*
 * Tests SongRepository against rows inserted into the MediaStoreStandIn provider. Before each
 * test, the database singleton field is cleared, the provider is registered under the "media"
 * authority, and four rows are added. Each test then runs repository calls on Dispatchers.IO
 * inside runBlocking. It covers sorting, albums with covers, hidden folders, tag edits,
 * favourites, play history and playlists.
 */
package playback

import android.app.Application
import android.content.ContentValues
import android.provider.MediaStore.Audio.Media
import org.robolectric.RuntimeEnvironment
import app.data.model.AlbumCoverData
import app.data.model.HideFolderData
import app.data.model.SongTagsData
import com.lorvevex.musicplayer.data_base.SongDataBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import mediastore.MediaStoreStandIn
import model.SortType
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SongRepositoryTest {
    private val context = RuntimeEnvironment.getApplication()
    private val repo = SongRepository.getInstance()

    /**
     * Inserts one audio row. Durations are in milliseconds, dateAdded sets the date order, and
     * every row gets the same size of 1,000,000.
     */
    private fun song(path: String, title: String, album: String, artist: String, durationMs: Long, dateAdded: Long) =
        context.contentResolver.insert(Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(Media.DATA, path); put(Media.TITLE, title); put(Media.ALBUM, album); put(Media.ARTIST, artist)
            put(Media.DURATION, durationMs); put(Media.DATE_ADDED, dateAdded); put(Media.SIZE, 1_000_000L)
        })

    /**
     * Reduces songs to their file names, so the order asserts stay short.
     */
    private fun paths(list: List<app.data.model.SongData>) = list.map { it.songPath.substringAfterLast('/') }

    @Before
    fun library() {
        // Sets the private static instance field of SongDataBase to null through reflection,
        // before each test.
        SongDataBase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // The provider must be registered before the inserts below, so the content resolver has
        // somewhere to send them.
        Robolectric.setupContentProvider(MediaStoreStandIn::class.java, "media")
        song("/music/rock/b.mp3", "beta", "Rock", "Zed", 200_000, 300)
        song("/music/rock/a.mp3", "Alpha", "Rock", "amy", 100_000, 100)
        song("/music/jazz/c.mp3", "charlie", "Jazz", "Bob", 300_000, 200)
        song("/music/jazz/tick.mp3", "tick", "Jazz", "Bob", 500, 400) // under a second: not a song
    }

    @Test
    fun songsAreSortedByTheChosenKeyAndOrder() = runBlocking(Dispatchers.IO) {
        // Name order is Alpha, beta, charlie. By duration, descending gives 300,000, 200,000,
        // 100,000. By date, ascending gives 100 (a), 200 (c), 300 (b). tick never appears,
        // although its date of 400 would place it last.
        assertEquals(listOf("a.mp3", "b.mp3", "c.mp3"), paths(repo.getSortedSongs(SortType.NAME, SortType.ASCENDING, context)))
        assertEquals(listOf("c.mp3", "b.mp3", "a.mp3"), paths(repo.getSortedSongs(SortType.DURATION, SortType.DESCENDING, context)))
        assertEquals(listOf("a.mp3", "c.mp3", "b.mp3"), paths(repo.getSortedSongs(SortType.DATE, SortType.ASCENDING, context)))
    }

    @Test
    fun albumsGroupSongsAndCarryTheirSavedCover() = runBlocking(Dispatchers.IO) {
        // The cover is saved under the album id, taken from one of the album's songs, as a string.
        val jazzId = repo.getSongByPath(context, "/music/jazz/c.mp3")!!.albumId
        repo.saveAlbumCover(context, AlbumCoverData(jazzId.toString(), "/covers/jazz.png"))

        val albums = repo.getAlbums(context).associateBy { it.albumName }
        // Jazz counts 1 rather than 2 because tick, being under a second long, is left out.
        assertEquals(2, albums.getValue("Rock").countSongs)
        assertEquals(1, albums.getValue("Jazz").countSongs)
        assertEquals("/covers/jazz.png", albums.getValue("Jazz").coverImagePath)
    }

    @Test
    fun hiddenFoldersAndEditedTagsShapeTheLibrary() = runBlocking(Dispatchers.IO) {
        // Tags saved for c.mp3 replace the provider's title, artist and album in what getAllSongs
        // returns.
        repo.saveSongTags(context, SongTagsData("/music/jazz/c.mp3", "Charlie", "Bird", "Live", "/covers/c.png"))
        // an edit of the tags with no new cover ("") keeps the stored one
        repo.updateSongTags(context, SongTagsData("/music/jazz/c.mp3", "Charlie II", "Bird", "Live", ""))
        // Hiding /music/rock removes a.mp3 and b.mp3, leaving c.mp3 as the single song.
        repo.hideFolder(context, HideFolderData("/music/rock", "rock", 2))
        val only = repo.getAllSongs(context).single()
        assertEquals(listOf("Charlie II", "Bird", "Live", "/covers/c.png"), listOf(only.songName, only.artist, only.album, only.coverPath))

        repo.hideFolder(context, HideFolderData("/music/rock", "rock", 2)) // the second call shows it again
        // Three, not four: the rock songs are back, and tick is still left out.
        assertEquals(3, repo.countSongs(context))
    }

    @Test
    fun favouritesAndPlayHistoryFeedTheBuiltInLists() = runBlocking(Dispatchers.IO) {
        repo.addFavorites(context, listOf("/music/rock/a.mp3", "/music/jazz/c.mp3"))
        // Removing one favourite leaves the other in place.
        repo.removeFavorite(context, "/music/rock/a.mp3")
        assertEquals(listOf("/music/jazz/c.mp3"), repo.getFavoriteSongs(context).map { it.songPath })

        repo.addPlayHistory(context, "/music/rock/a.mp3")
        repo.addPlayHistory(context, "/music/jazz/c.mp3")
        // The pause gives the third entry a timestamp later than the second's, so "most recent"
        // has a single answer.
        Thread.sleep(5)
        repo.addPlayHistory(context, "/music/rock/a.mp3")
        val history = repo.getPlayHistory(context)
        // a.mp3 was added twice, so its count of 2 beats c.mp3's count of 1.
        assertEquals("/music/rock/a.mp3", history.maxBy { it.count }.songPath) // most played
        assertEquals(2, history.first { it.songPath == "/music/rock/a.mp3" }.count)
        assertEquals("/music/rock/a.mp3", history.maxBy { it.timestamp }.songPath) // recently played
    }

    @Test
    fun playlistsAddOnlyNewSongsAndKeepTheirCount() = runBlocking(Dispatchers.IO) {
        val id = repo.createPlaylist(context, "Mix", arrayListOf("/music/rock/a.mp3", "/music/jazz/c.mp3")).toInt()
        // a.mp3 is already in the playlist, so only b.mp3 is added and the call returns 1.
        assertEquals(1, repo.addSongsToPlaylist(context, id, listOf("/music/rock/a.mp3", "/music/rock/b.mp3")))

        repo.deleteSongFromPlaylist(context, id, "/music/jazz/c.mp3")
        assertEquals(listOf("/music/rock/a.mp3", "/music/rock/b.mp3"), repo.getSongsInPlaylist(context, id).map { it.songPath }.sorted())
        // The count follows every change: 2 at creation, plus 1 added, minus 1 deleted, gives 2.
        assertEquals(2, repo.getPlaylistById(context, id)!!.numberSong)
        repo.deletePlaylist(context, id)
        // Once the playlist is deleted, no songs are returned for its id.
        assertEquals(emptyList<Any>(), repo.getSongsInPlaylist(context, id))
    }
}
