package com.lorvevex.musicplayer.ui

import app.browse.PlayMusicManager
import app.data.model.SongDataFactory

class LoadNowPlayingTask(private val activity: HomeActivity) {
  fun run() {
    // With no current song, the drawer info is left unchanged.
    PlayMusicManager.getInstance().getCurrentSong()?.let { nowPlaying ->
      val songData = SongDataFactory.fromSongInfoData(nowPlaying)
      activity.callUpdateDrawerInfo(songData)
    }
  }
}
