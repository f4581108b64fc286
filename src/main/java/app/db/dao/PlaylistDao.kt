package app.db.dao

import app.data.model.PlaylistData
import z3.m0_2
import z3.o1_2

@m0_2
abstract class PlaylistDao : BaseDao<PlaylistData>
{
    /**
     * Returns every playlist row, with no ordering.
     */
    @o1_2("select * from playlist_data_table")
    abstract fun getAllPlaylists(): List<PlaylistData>?

    @o1_2("select * from playlist_data_table where playlistId = :playlistId")
    abstract fun findPlaylistById(playlistId: String): PlaylistData?

    @o1_2("delete from playlist_data_table")
    abstract fun deleteAllPlaylists()

    /**
     * Deletes only rows with exactly this playlistId, so an unknown id deletes nothing.
     */
    @o1_2("delete from playlist_data_table where playlistId = :playlistId")
    abstract fun deletePlaylistById(playlistId: String)
}
