/*
 * Sorts play-history entries by count, highest first.
 */
package com.lorvevex.musicplayer.ui

import app.data.model.OfflinePlayHistoryData
import java.util.Comparator

internal class PlayCountComparator<T> : Comparator<OfflinePlayHistoryData> {
    /**
     * For example, counts 5 and 12 put the entry with 12 first.
     */
    override fun compare(a: OfflinePlayHistoryData, b: OfflinePlayHistoryData) =
        compareValues(b.count, a.count)
}
