/*
 * Room access for favorite songs, found and removed by song path in queries; inserts and deletes
 * by object come from BaseDao.
 */
package app.db.dao

import app.data.model.FavoriteSongData
import androidx.room.Dao
import androidx.room.Query

@Dao
abstract class FavoriteSongDao : BaseDao<FavoriteSongData>
{
    /**
     * Runs the same delete as deleteBySongPath; a path with no row deletes nothing.
     */
    @Query("delete from favorite_song_data_table where songPath = :songPath")
    abstract fun removeBySongPath(songPath: String)

    @Query("select * from favorite_song_data_table where songPath = :inPath")
    abstract fun findBySongPath(inPath: String): FavoriteSongData?

    @Query("delete  from favorite_song_data_table where songPath = :inPath")
    abstract fun deleteBySongPath(inPath: String)

    /**
     * A suspend function, so callers must run it from a coroutine.
     */
    @Query("select * from favorite_song_data_table")
    abstract suspend fun getAllFavoriteSongs(): List<FavoriteSongData>?
}
