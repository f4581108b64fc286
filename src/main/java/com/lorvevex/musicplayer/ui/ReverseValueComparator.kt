package com.lorvevex.musicplayer.ui

import app.data.model.OfflinePlayHistoryData

/**
 * Newest first, because the operands are swapped so larger timestamp sorts earlier.
 */
internal class ReverseValueComparator : Comparator<OfflinePlayHistoryData> {
  override fun compare(
    obj1: OfflinePlayHistoryData,
    obj2: OfflinePlayHistoryData
  ): Int {
    return (obj2.timestamp).compareTo(
        obj1.timestamp)
  }
}
