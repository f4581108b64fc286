package app.db.dao

import app.data.model.FavoriteSongData
import z3.m0_2
import z3.o1_2

@m0_2
abstract class FavoriteSongDao : BaseDao<FavoriteSongData>
{
    @o1_2("delete from favorite_song_data_table where songPath = :songPath")
    abstract fun removeBySongPath(songPath: String)

    /**
     * Returns null when no favorite has this path.
     */
    @o1_2("select * from favorite_song_data_table where songPath = :inPath")
    abstract fun findBySongPath(inPath: String): FavoriteSongData?

    @o1_2("delete  from favorite_song_data_table where songPath = :inPath")
    abstract fun deleteBySongPath(inPath: String)

    /**
     * Returns every row and suspends, so it must be called from a coroutine.
     */
    @o1_2("select * from favorite_song_data_table")
    abstract suspend fun getAllFavoriteSongs(): List<FavoriteSongData>?
}
