/*
 * Orders play history by count, highest first; the arguments are swapped, so counts 5 and 2 sort 5
 * first.
 */
package com.lorvevex.musicplayer.ui

import app.data.model.OfflinePlayHistoryData

class DescendingByCountComparatorAlt : Comparator<OfflinePlayHistoryData> {
    override fun compare(p1: OfflinePlayHistoryData, p2: OfflinePlayHistoryData): Int {
        return compareValues(p2.count, p1.count)
    }
}
