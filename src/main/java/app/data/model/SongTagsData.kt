/*
 * Room entity keyed by songPath: each song path has at most one row of edited tags.
 */
package app.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tags_edited_data_table")
data class SongTagsData(
    @PrimaryKey
    val songPath: String,
    val songName: String,
    val artist: String,
    val album: String,
    val coverImagePath: String,
)
