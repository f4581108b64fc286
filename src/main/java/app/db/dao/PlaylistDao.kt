/*
 * Room access for playlists, found and deleted by playlistId, with operations for one id or for
 * the whole table.
 */
package app.db.dao

import app.data.model.PlaylistData
import androidx.room.Dao
import androidx.room.Query

@Dao
abstract class PlaylistDao : BaseDao<PlaylistData>
{
    @Query("select * from playlist_data_table")
    abstract fun getAllPlaylists(): List<PlaylistData>?

    @Query("select * from playlist_data_table where playlistId = :playlistId")
    abstract fun findPlaylistById(playlistId: String): PlaylistData?

    @Query("delete from playlist_data_table")
    abstract fun deleteAllPlaylists()

    /**
     * An id with no row deletes nothing and raises no error.
     */
    @Query("delete from playlist_data_table where playlistId = :playlistId")
    abstract fun deletePlaylistById(playlistId: String)
}
