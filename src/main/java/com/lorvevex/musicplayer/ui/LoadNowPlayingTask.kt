/*
 * Shows the current PlayMusicManager song in the drawer, and leaves the drawer unchanged when
 * getCurrentSong returns null.
 */
package com.lorvevex.musicplayer.ui

import app.browse.PlayMusicManager
import app.data.model.fromSongInfoData

class LoadNowPlayingTask(private val activity: HomeActivity) {
  fun run() {
    PlayMusicManager.getInstance().getCurrentSong()?.let { nowPlaying ->
      val songData = fromSongInfoData(nowPlaying)
      activity.updateDrawerInfo(songData)
    }
  }
}
