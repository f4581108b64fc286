/*
 * Derives list-row fields from a SongData; songName and sortPath are mutable copies, and
 * isSelected starts false.
 */
package app.ui.item

import app.data.model.SongData
import app.util.MediaUtils

class SongItem(data: SongData) {
    val songData: SongData = data
    val songPath: String = data.songPath

    var songName: String = data.songName

    /**
     * The duration is truncated to whole seconds before formatting.
     */
    val subtitle: String = "${MediaUtils.formatDuration(data.durationMs / 1000)} • ${data.artist}"

    var sortPath: String = data.songPath

    val coverPath: String = data.coverPath
    var isSelected: Boolean = false
}
