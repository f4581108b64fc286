/*
 * Orders songs by songName case-insensitively through root-locale lowercasing, so "apple" sorts
 * before "Banana".
 */
package com.lorvevex.musicplayer.ui

import app.data.model.SongData
import java.util.Locale

internal class ByTitleComparator : Comparator<SongData> {
  override fun compare(left: SongData, right: SongData): Int {
    return left.songName.lowercase(Locale.ROOT).compareTo(right.songName.lowercase(Locale.ROOT))
  }
}
