package com.lorvevex.musicplayer.ui

import app.data.model.OfflinePlayHistoryData

/**
 * Newest first, because the operands are swapped so larger timestampValue sorts earlier.
 */
internal class ReverseValueComparator : Comparator<OfflinePlayHistoryData> {
  override fun compare(
    obj1: OfflinePlayHistoryData,
    obj2: OfflinePlayHistoryData
  ): Int {
    return (obj2.timestampValue).compareTo(
        obj1.timestampValue)
  }
}
