/*
 * Describes one song with every field defaulted: text to empty, bitrate to 0, other numbers to -1;
 * only the cover path can be reassigned.
 */
package app.info

data class SongInfoData(
    val songPath: String = "",
    val songName: String = "",
    val artist: String = "",
    val album: String = "",
    val albumId: Long = -1L,
    val durationMs: Long = -1L,
    val dateAdded: Long = -1L,
    val bitrate: Long = 0L,
    var coverImagePath: String = ""
)
