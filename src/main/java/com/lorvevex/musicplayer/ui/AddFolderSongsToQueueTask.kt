/*
 * Gathers the song paths under the folder's path and passes them to the repository's
 * addSongsToQueue call.
 */
package com.lorvevex.musicplayer.ui

import app.data.model.FolderMusicData
import playback.SongRepository

class AddFolderSongsToQueueTask(
  private val activity: HomeActivity,
  private val folderData: FolderMusicData,
) {
  suspend fun run() {
    val pathList = activity.getSongPathListInFolder(folderData.path)
    // No call is made for an empty folder.
    if (pathList.isNotEmpty()) {
      SongRepository.getInstance().addSongsToQueue(activity, pathList)
    }
  }
}
