/*
 * Exposes a PlaylistData's name, song count and cover path as fixed item fields.
 */
package app.ui.item

import app.data.model.PlaylistData

class FolderItem(val data: PlaylistData) {
    val name: String = data.playlistName

    val count: Int = data.numberSong
    val path: String = data.coverImagePath
}
