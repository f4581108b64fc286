package app.ui.item

import app.data.model.PlaylistData

/**
 * Has the same fields as FolderItem, plus isSelected, which starts false.
 */
class FolderSortItem(val data: PlaylistData) {

    val pathValue: String = data.coverImagePathValue
    val count: Int = data.numberSongValue

    val name: String = data.playlistNameValue
    var isSelected: Boolean = false
}
