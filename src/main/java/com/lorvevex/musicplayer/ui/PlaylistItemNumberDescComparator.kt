/*
 * Orders songs by dateAdded, largest value first, because the second item is compared first.
 */
package com.lorvevex.musicplayer.ui

import app.data.model.SongData

class PlaylistItemNumberDescComparator : Comparator<SongData> {
    override fun compare(firstItem: SongData, secondItem: SongData): Int {
        return compareValues(secondItem.dateAdded, firstItem.dateAdded)
    }
}
