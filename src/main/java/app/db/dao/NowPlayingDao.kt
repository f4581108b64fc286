package app.db.dao

import app.data.model.NowPlayingSongData
import z3.m0_2
import z3.o1_2

@m0_2
abstract class NowPlayingDao : BaseDao<NowPlayingSongData>
{
    /**
     * Returns the number of rows deleted, which is zero when the path is absent.
     */
    @o1_2("delete from now_playing_data_list where songPath = :inSongPath")
    abstract suspend fun deleteBySongPath(inSongPath: String): Int

    @o1_2("select * from now_playing_data_list")
    abstract suspend fun getAllNowPlaying(): List<NowPlayingSongData>?

    @o1_2("delete from now_playing_data_list")
    abstract suspend fun deleteAll()

    /**
     * Keeps only the rows for inSongPath and clears the rest of the list.
     */
    @o1_2("delete from now_playing_data_list where songPath != :inSongPath")
    abstract suspend fun deleteAllExcept(inSongPath: String)
}
