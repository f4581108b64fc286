/*
 * Orders songs alphabetically by song name, ignoring case, so "apple" and "Apple" compare equal.
 */
package com.lorvevex.musicplayer.ui

import app.data.model.SongData
import java.util.Locale

class PlaylistItemTitleComparator : Comparator<SongData> {
    override fun compare(firstItem: SongData, secondItem: SongData): Int {
        // The root locale keeps lowercasing independent of the device language.
        val firstItemTitle = firstItem.songName.lowercase(Locale.ROOT)
        val secondItemTitle = secondItem.songName.lowercase(Locale.ROOT)
        return compareValues(firstItemTitle, secondItemTitle)
    }
}
