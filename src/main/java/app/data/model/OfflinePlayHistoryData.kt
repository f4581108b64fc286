/*
 * Room play-history row, one per song path, holding a timestamp and a play count.
 */
package app.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "offline_play_history_table")
data class OfflinePlayHistoryData(
    @PrimaryKey
    val songPath: String,
    val timestamp: Long,
    val count: Int
)
