/*
 * Room row for a playlist with name, sort order, song count and cover path.
 */
package app.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * With autoGenerate, Room treats an id of 0 as unset and assigns a new one on insert.
 */
@Entity(tableName = "playlist_data_table")
data class PlaylistData(
    @PrimaryKey(autoGenerate = true)
    val playlistId: Int,
    var playlistName: String,
    val sortOrder: Int,
    var numberSong: Int,
    val coverImagePath: String
)
