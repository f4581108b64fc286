/*
 * Holds one album's id, name and cover path, with a song count that can change after creation.
 */
package app.info

data class AlbumInfoData(
    val albumId: Long,
    val albumName: String,
    var numberSongs: Int,
    val coverImagePath: String = ""
)
