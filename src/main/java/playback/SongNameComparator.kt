/*
 * Orders songs by songName via compareValues, the same rule as SongKeyComparator.
 */
package playback

import app.data.model.SongData

class SongNameComparator : Comparator<SongData> {
    override fun compare(o1: SongData, o2: SongData): Int {
        return compareValues(o1.songName, o2.songName)
    }
}
