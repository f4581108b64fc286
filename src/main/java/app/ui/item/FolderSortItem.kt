/*
 * Copies a PlaylistData's path, count and name, and adds a mutable selection flag that starts
 * false.
 */
package app.ui.item

import app.data.model.PlaylistData

class FolderSortItem(val data: PlaylistData) {

    val path: String = data.coverImagePath
    val count: Int = data.numberSong

    val name: String = data.playlistName
    var isSelected: Boolean = false
}
