/*
 * Orders play history by timestamp, newest first; the arguments are swapped, so the larger
 * timestamp sorts ahead.
 */
package com.lorvevex.musicplayer.ui

import app.data.model.OfflinePlayHistoryData

class DescendingByTimestampComparatorAlt : Comparator<OfflinePlayHistoryData> {
    override fun compare(p1: OfflinePlayHistoryData, p2: OfflinePlayHistoryData): Int {
        return compareValues(p2.timestamp, p1.timestamp)
    }
}
