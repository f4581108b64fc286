/*
 * Room table row linking an album id string to a cover image path.
 */
package app.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "album_cover_data_table")
data class AlbumCoverData(
    @PrimaryKey
    val albumId: String,
    val coverPath: String
)
