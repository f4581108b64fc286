/*
 * Orders songs by their artist field, ignoring case, so names later in the alphabet come first.
 */
package com.lorvevex.musicplayer.ui

import app.data.model.SongData
import java.util.Locale

class PlaylistItemAlbumComparator : Comparator<SongData> {
    override fun compare(firstItem: SongData, secondItem: SongData): Int {
        val firstItemArtistName = firstItem.artist.lowercase(Locale.ROOT)
        val secondItemArtistName = secondItem.artist.lowercase(Locale.ROOT)
        // Passing the second item first reverses the order: "zed" sorts before "abba".
        return compareValues(secondItemArtistName, firstItemArtistName)
    }
}
