/*
 * Sorts songs by duration with the longest first, for use wherever a Comparator<SongData> is
 * needed.
 */
package com.lorvevex.musicplayer.ui

import app.data.model.SongData
import java.util.Comparator

internal class DurationComparatorA<T> : Comparator<SongData> {
    /**
     * The arguments are swapped so that the larger durationMs sorts first. For example, a 300000
     * ms song comes before a 180000 ms one.
     */
    override fun compare(a: SongData, b: SongData) = compareValues(b.durationMs, a.durationMs)
}
