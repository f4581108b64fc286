/*
 * Orders songs by durationMs ascending, so a 90000 ms song precedes a 180000 ms one.
 */
package com.lorvevex.musicplayer.ui

import app.data.model.SongData

internal class ByDurationComparator : Comparator<SongData> {
  override fun compare(left: SongData, right: SongData): Int {
    return left.durationMs.compareTo(right.durationMs)
  }
}
