/*
 * Album summary with name, cover path and a mutable song count; not a Room entity.
 */
package app.data.model

data class AlbumData(
    val albumId: Long,
    val albumName: String,
    var countSongs: Int,
    val coverImagePath: String
)
