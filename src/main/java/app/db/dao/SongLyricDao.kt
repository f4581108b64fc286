/*
 * Room access for stored lyrics keyed by song path: look up one song's lyrics or delete them.
 */
package app.db.dao

import app.data.model.LyricSongData
import androidx.room.Dao
import androidx.room.Query

@Dao
abstract class SongLyricDao : BaseDao<LyricSongData>
{
    /**
     * Returns null when no lyrics are stored for the path.
     */
    @Query("select * from song_lyric_data_table where songPath = :inSongPath")
    abstract fun findLyricBySongPath(inSongPath: String): LyricSongData?

    @Query("delete  from song_lyric_data_table where songPath = :inSongPath")
    abstract fun deleteLyricBySongPath(inSongPath: String)
}
