/*
 * Folder summary holding path, display name and a mutable song count.
 */
package app.data.model

data class FolderMusicData(
    val path: String,
    val name: String,
    var numberSong: Int
)
