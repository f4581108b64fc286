package app.ui.item

import app.data.model.PlaylistData

/**
 * Values are read from data once, when the item is created, and are not refreshed afterwards.
 */
class FolderItem(val data: PlaylistData) {
    val name: String = data.playlistNameValue

    val count: Int = data.numberSongValue
    val path: String = data.coverImagePathValue
}
