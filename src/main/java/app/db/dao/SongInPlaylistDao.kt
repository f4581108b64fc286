/*
 * Room access for the links between playlists and songs: read one playlist's rows, or remove links
 * by playlist, by song, or by both together.
 */
package app.db.dao

import app.data.model.SongInPlaylistData
import androidx.room.Dao
import androidx.room.Query

@Dao
abstract class SongInPlaylistDao : BaseDao<SongInPlaylistData>
{
    @Query("select * from song_in_playlist_data where playlistId = :inPlaylistId")
    abstract fun getByPlaylistId(inPlaylistId: Int): List<SongInPlaylistData>?

    @Query("delete  from song_in_playlist_data where playlistId = :inPlaylistId and songPath =:inSongPath")
    abstract fun deleteByPlaylistAndSongPath(inPlaylistId: String, inSongPath: String)

    /**
     * Removes the song from every playlist that holds it.
     */
    @Query("delete from song_in_playlist_data where songPath = :songPath")
    abstract fun deleteBySongPath(songPath: String)

    /**
     * Clears all song rows of one playlist at once.
     */
    @Query("delete  from song_in_playlist_data where playlistId = :inPlaylistId")
    abstract fun deleteByPlaylistId(inPlaylistId: String)
}
