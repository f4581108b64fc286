/*
 * Orders songs by song name in reverse alphabetical order, ignoring case.
 */
package com.lorvevex.musicplayer.ui

import app.data.model.SongData
import java.util.Locale

class PlaylistItemTitleDescComparator : Comparator<SongData> {
    override fun compare(firstItem: SongData, secondItem: SongData): Int {
        val firstItemTitle = firstItem.songName.lowercase(Locale.ROOT)
        val secondItemTitle = secondItem.songName.lowercase(Locale.ROOT)
        // Swapped arguments flip the result: "beta" sorts ahead of "alpha".
        return compareValues(secondItemTitle, firstItemTitle)
    }
}
