package com.lorvevex.musicplayer.ui

import app.data.model.SongData
import app.browse.PlayMusicManager
import utils.runOnMain
import utils.startActivityWithExtras
import utils.toMediaItems

suspend fun LoadPlayQueueCoroutine(activity: PlaylistDetailsActivity,
                                   song: SongData) {
  // The queue follows the adapter's current displayed order, including any sort.
  val newSongs = activity.songAdapter.songs.toMediaItems()
  runOnMain {
    // With no songs, neither playback nor the now-playing screen starts.
    if (newSongs.size > 0) {
      PlayMusicManager.getInstance().playFromList(activity, song.toSongInfoData(), newSongs)
      startActivityWithExtras(activity, NowPlayingActivity::class.java)
    }
  }
}
