/*
 * Orders songs by album name, ignoring case by lowercasing both sides with the root locale.
 */
package com.lorvevex.musicplayer.ui

import app.data.model.SongData
import java.util.Locale

internal class ByAlbumComparator : Comparator<SongData> {
  override fun compare(left: SongData, right: SongData): Int {
    return left.album.lowercase(Locale.ROOT).compareTo(right.album.lowercase(Locale.ROOT))
  }
}
