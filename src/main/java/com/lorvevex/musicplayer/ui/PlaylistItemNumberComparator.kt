/*
 * Orders songs by durationMs, shortest first; equal durations compare as zero.
 */
package com.lorvevex.musicplayer.ui

import app.data.model.SongData

class PlaylistItemNumberComparator : Comparator<SongData> {
    override fun compare(firstItem: SongData, secondItem: SongData): Int {
        return compareValues(firstItem.durationMs, secondItem.durationMs)
    }
}
