/*
 * Room row whose only column, the song path, is its key, so each path is stored once.
 */
package app.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "favorite_song_data_table")
data class FavoriteSongData(
    @PrimaryKey
    val songPath: String
)
