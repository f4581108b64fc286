/*
 * Immutable record of a playlist's integer id, name and song count.
 */
package app.info

data class PlayListInfo(
    val playlistId: Int,
    val playlistName: String,
    val numberSong: Int
)
