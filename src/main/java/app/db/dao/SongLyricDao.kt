package app.db.dao

import app.data.model.LyricSongData
import z3.m0_2
import z3.o1_2

@m0_2
abstract class SongLyricDao : BaseDao<LyricSongData>
{
    /**
     * Returns null when no lyric row is stored for the song.
     */
    @o1_2("select * from song_lyric_data_table where songPath = :inSongPath")
    abstract fun findLyricBySongPath(inSongPath: String): LyricSongData?

    @o1_2("delete  from song_lyric_data_table where songPath = :inSongPath")
    abstract fun deleteLyricBySongPath(inSongPath: String)
}
