/*
 * Orders songs by their album field, ignoring case, from the end of the alphabet to the start.
 */
package com.lorvevex.musicplayer.ui

import app.data.model.SongData
import java.util.Locale

class PlaylistItemArtistComparator : Comparator<SongData> {
    override fun compare(firstItem: SongData, secondItem: SongData): Int {
        // Lowercasing under the root locale gives the same result whatever the device language.
        val firstItemArtistName = firstItem.album.lowercase(Locale.ROOT)
        val secondItemArtistName = secondItem.album.lowercase(Locale.ROOT)
        return compareValues(secondItemArtistName, firstItemArtistName)
    }
}
