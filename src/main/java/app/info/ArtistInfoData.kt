/*
 * Holds an artist's name, an album id and cover path, with a mutable song count.
 */
package app.info

data class ArtistInfoData(
    val artistName: String,
    var numberSong: Int,
    val albumId: Long,
    val coverImagePath: String = ""
)
