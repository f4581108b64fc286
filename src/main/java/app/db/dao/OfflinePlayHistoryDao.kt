package app.db.dao

import app.data.model.OfflinePlayHistoryData
import z3.m0_2
import z3.o1_2

@m0_2
abstract class OfflinePlayHistoryDao : BaseDao<OfflinePlayHistoryData>
{
    /**
     * Returns null when the song has no history row.
     */
    @o1_2("select * from offline_play_history_table where songPath = :inPath")
    abstract fun findByPath(inPath: String): OfflinePlayHistoryData?

    @o1_2("select * from offline_play_history_table")
    abstract fun getAllHistory(): List<OfflinePlayHistoryData>

    /**
     * Deleting a path that is absent changes nothing.
     */
    @o1_2("delete  from offline_play_history_table where songPath = :inPath")
    abstract fun deleteByPath(inPath: String)
}
