/*
 * Orders songs by artist ascending, comparing root-locale lowercased names so that "ABBA" and
 * "abba" compare as equal.
 */
package com.lorvevex.musicplayer.ui

import app.data.model.SongData
import java.util.Locale

internal class ByArtistComparator : Comparator<SongData> {
  override fun compare(left: SongData, right: SongData): Int {
    return left.artist.lowercase(Locale.ROOT).compareTo(
        right.artist.lowercase(Locale.ROOT))
  }
}
