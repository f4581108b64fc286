/*
 * Room row per song in the now-playing table; no column records play order.
 */
package app.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "now_playing_data_list")
data class NowPlayingSongData(
    @PrimaryKey
    val songPath: String
)
