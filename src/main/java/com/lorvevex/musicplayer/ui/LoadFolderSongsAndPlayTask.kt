/*
 * Plays a folder's songs starting from the first one. Paths are gathered, loaded as song data and
 * turned into media items in the caller's coroutine, then playback starts through runOnMain.
 */
package com.lorvevex.musicplayer.ui

import app.browse.PlayMusicManager
import app.data.model.FolderMusicData
import app.ext.runOnMain
import app.ext.toMediaItems
import playback.SongRepository

class LoadFolderSongsAndPlayTask(
  private val activity: HomeActivity,
  private val folderData: FolderMusicData,
) {
  suspend fun run() {
    val pathList = activity.getSongPathListInFolder(folderData.path)
    if (pathList.isNotEmpty()) {
      val songList = SongRepository.getInstance().loadSongsFromPaths(activity, pathList)
      val songItems = songList.toMediaItems()

      runOnMain {
        // Checked again because the converted list may be empty, and then index 0 would not exist.
        if (songItems.isNotEmpty()) {
          PlayMusicManager.getInstance().playSongFromList(activity, songItems[0], songItems)
        }
      }
    }
  }
}
