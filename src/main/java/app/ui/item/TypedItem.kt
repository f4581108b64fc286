/*
 * Copies the name and song count from FolderMusicData, tagged with a FolderItemType that defaults
 * to NORMAL.
 */
package app.ui.item

import app.data.model.FolderItemType
import app.data.model.FolderMusicData

class TypedItem(
    val data: FolderMusicData,
    val type: FolderItemType = FolderItemType.NORMAL
) {
    val name: String = data.name

    val count: Int = data.numberSong
}
