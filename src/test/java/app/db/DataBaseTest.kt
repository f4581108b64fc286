/*
 * Checks that two databases store and return rows through their DAOs: playlists and favourites in
 * one, and the now-playing queue in the other. Both databases keep a static instance field. Before
 * each test it is set back to null by reflection so getDatabase opens a fresh database. Each test
 * body runs inside runBlocking on Dispatchers.IO.
 */
package app.db

import android.app.Application
import org.robolectric.RuntimeEnvironment
import app.data.model.FavoriteSongData
import app.data.model.NowPlayingSongData
import app.data.model.PlaylistData
import com.lorvevex.musicplayer.data_base.NowPlayingDataBase
import com.lorvevex.musicplayer.data_base.SongDataBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataBaseTest {
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun forgetOpenDatabases() {
        // Each test has its own files; the databases are singletons, so they are opened anew.
        for (c in listOf(SongDataBase::class.java, NowPlayingDataBase::class.java)) {
            // The field is static, so null is passed as the receiver; renaming the field in either
            // database class breaks this reflection.
            c.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        }
    }

    @Test
    fun songDataBaseKeepsAPlaylistAndAFavourite() = runBlocking(Dispatchers.IO) {
        val db = SongDataBase.getDatabase(context)
        // insert returns the new row id, which the lookup below takes as a String.
        val id = db.getHistoryDao().insert(PlaylistData(0, "Road", 0, 2, ""))
        db.getFavoriteSongDao().insert(FavoriteSongData("/music/a.mp3"))

        assertEquals("Road", db.getHistoryDao().findPlaylistById(id.toString())?.playlistName)
        assertEquals(listOf(FavoriteSongData("/music/a.mp3")), db.getFavoriteSongDao().getAllFavoriteSongs())
        // After deleteBySongPath, findBySongPath returns null for that path.
        db.getFavoriteSongDao().deleteBySongPath("/music/a.mp3")
        assertEquals(null, db.getFavoriteSongDao().findBySongPath("/music/a.mp3"))
    }

    @Test
    fun nowPlayingDataBaseKeepsTheQueue() = runBlocking(Dispatchers.IO) {
        val dao = NowPlayingDataBase.getDatabase(context)!!.getNowPlayingDao()
        dao.insertAll(listOf(NowPlayingSongData("/music/a.mp3"), NowPlayingSongData("/music/b.mp3")))
        // deleteAllExcept keeps only the row whose path matches, so of the two rows inserted only
        // b remains.
        dao.deleteAllExcept("/music/b.mp3")

        assertEquals(listOf(NowPlayingSongData("/music/b.mp3")), dao.getAllNowPlaying())
    }
}
