/*
 * Looks up the songs under the folder's path and hands them to the repository's addSongsNext call.
 */
package com.lorvevex.musicplayer.ui

import app.data.model.FolderMusicData
import playback.SongRepository

class AddFolderSongsNextTask(
  private val activity: HomeActivity,
  private val folderData: FolderMusicData,
) {
  suspend fun run() {
    val songList = activity.getSongDataInFolder(folderData.path)
    // An empty folder skips the repository entirely.
    if (songList.isNotEmpty()) {
      SongRepository.getInstance().addSongsNext(activity, songList)
    }
  }
}
