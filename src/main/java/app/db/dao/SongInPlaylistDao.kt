package app.db.dao

import app.data.model.SongInPlaylistData
import z3.m0_2
import z3.o1_2

@m0_2
abstract class SongInPlaylistDao : BaseDao<SongInPlaylistData>
{
    /**
     * Returns every song row for the given playlist.
     */
    @o1_2("select * from song_in_playlist_data where playlistId = :inPlaylistId")
    abstract fun getByPlaylistId(inPlaylistId: Int): List<SongInPlaylistData>?

    @o1_2("delete  from song_in_playlist_data where playlistId = :inPlaylistId and songPath =:inSongPath")
    abstract fun deleteByPlaylistAndSongPath(inPlaylistId: String, inSongPath: String)

    /**
     * Removes the song from every playlist, not just one.
     */
    @o1_2("delete from song_in_playlist_data where songPath = :songPath")
    abstract fun deleteBySongPath(songPath: String)

    /**
     * Empties the song list of one playlist and leaves its playlist_data_table row in place.
     */
    @o1_2("delete  from song_in_playlist_data where playlistId = :inPlaylistId")
    abstract fun deleteByPlaylistId(inPlaylistId: String)
}
