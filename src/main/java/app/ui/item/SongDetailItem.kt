package app.ui.item

import app.data.model.SongData
import app.util.MediaUtils

class SongDetailItem(data: SongData) {
    val data: SongData = data

    val title: String = data.songPath

    var artist: String = data.songName
    /**
     * Duration reaches formatDuration in whole seconds, so fractions of a second are truncated.
     */
    val subtitle: String = "${MediaUtils.formatDuration(data.durationMs / 1000)} • ${data.artist}"

    var sortTitle: String = data.songPath

    val size: Long = data.bitrate
    val path: String = data.coverPath
}
