/*
 * Orders songs ascending by dateAdded, putting the smallest value first.
 */
package com.lorvevex.musicplayer.ui

import app.data.model.SongData

internal class ByDateComparator : Comparator<SongData> {
  override fun compare(left: SongData, right: SongData): Int {
    return left.dateAdded.compareTo(right.dateAdded)
  }
}
