/*
 * Room access for the now-playing list; every query here suspends, so each call must come from a
 * coroutine.
 */
package app.db.dao

import app.data.model.NowPlayingSongData
import androidx.room.Dao
import androidx.room.Query

@Dao
abstract class NowPlayingDao : BaseDao<NowPlayingSongData>
{
    /**
     * Returns the number of rows deleted; zero means the path was not in the list.
     */
    @Query("delete from now_playing_data_list where songPath = :inSongPath")
    abstract suspend fun deleteBySongPath(inSongPath: String): Int

    @Query("select * from now_playing_data_list")
    abstract suspend fun getAllNowPlaying(): List<NowPlayingSongData>?

    @Query("delete from now_playing_data_list")
    abstract suspend fun deleteAll()

    /**
     * Keeps only rows whose songPath equals the given path.
     */
    @Query("delete from now_playing_data_list where songPath != :inSongPath")
    abstract suspend fun deleteAllExcept(inSongPath: String)
}
