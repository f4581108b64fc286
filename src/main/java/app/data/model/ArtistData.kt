/*
 * Artist summary with a mutable song count; as a plain class, equality is by identity.
 */
package app.data.model

class ArtistData(
    val artistName: String,
    var numberSong: Int,
    val coverImagePath: String,
    val albumId: Long
)
