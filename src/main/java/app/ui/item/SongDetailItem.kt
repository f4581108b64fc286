/*
 * Derives detail-row fields from a SongData, including a subtitle that joins the formatted
 * duration and the artist.
 */
package app.ui.item

import app.data.model.SongData
import app.util.MediaUtils

class SongDetailItem(data: SongData) {
    val data: SongData = data

    val songPath: String = data.songPath

    var songName: String = data.songName
    /**
     * Integer division drops the milliseconds, so 125900 ms becomes 125 seconds before formatting.
     */
    val subtitle: String = "${MediaUtils.formatDuration(data.durationMs / 1000)} • ${data.artist}"

    var sortPath: String = data.songPath

    val bitrate: Long = data.bitrate
    val coverPath: String = data.coverPath
}
