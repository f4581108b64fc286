/*
 * Orders songs by songName via compareValues, the same rule as SongNameComparator.
 */
package playback

import app.data.model.SongData

class SongKeyComparator : Comparator<SongData> {
    override fun compare(o1: SongData, o2: SongData): Int {
        return compareValues(o1.songName, o2.songName)
    }
}
