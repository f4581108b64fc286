/*
 * Maps a HideFolderData's count, folderName and folderPath onto duration, artist and album.
 */
package app.ui.item

import app.data.model.HideFolderData

class TrackItem(val data: HideFolderData) {
    val duration: Int = data.count
    val artist: String = data.folderName
    val album: String = data.folderPath
}
