/*
 * Room entity for one song's entry in a playlist, keyed by objId, so the same songPath can appear
 * under several playlistId values.
 */
package app.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "song_in_playlist_data")
data class SongInPlaylistData(
    @PrimaryKey
    val objId: String,
    val playlistId: String,
    val songPath: String,
    val albumId: Long,
    val songName: String,
    val artist: String,
    val durationMs: Long,
    val dateAdded: Long,
    val album: String
)
