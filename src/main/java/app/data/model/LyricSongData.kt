/*
 * Room row storing lyric text for one song, unique by song path.
 */
package app.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "song_lyric_data_table")
data class LyricSongData(
    @PrimaryKey
    val songPath: String,
    val songLyric: String
)
