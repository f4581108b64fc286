/*
 * Room access for offline play history: one lookup and one delete by song path, plus a listing of
 * the whole table.
 */
package app.db.dao

import app.data.model.OfflinePlayHistoryData
import androidx.room.Dao
import androidx.room.Query

@Dao
abstract class OfflinePlayHistoryDao : BaseDao<OfflinePlayHistoryData>
{
    /**
     * Returns null when the path has no history row.
     */
    @Query("select * from offline_play_history_table where songPath = :inPath")
    abstract fun findByPath(inPath: String): OfflinePlayHistoryData?

    @Query("select * from offline_play_history_table")
    abstract fun getAllHistory(): List<OfflinePlayHistoryData>

    @Query("delete  from offline_play_history_table where songPath = :inPath")
    abstract fun deleteByPath(inPath: String)
}
