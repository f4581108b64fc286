/*
 * Sorts songs by name, ignoring case, in reverse alphabetical order.
 */
package com.lorvevex.musicplayer.ui

import app.data.model.SongData
import java.util.Comparator
import java.util.Locale

internal class NameComparator<T> : Comparator<SongData> {
    /**
     * Lowercasing with Locale.ROOT keeps the result the same on every device language. The swapped
     * arguments put "zebra" before "apple".
     */
    override fun compare(a: SongData, b: SongData) = compareValues(b.songName.lowercase(Locale.ROOT), a.songName.lowercase(Locale.ROOT))
}
