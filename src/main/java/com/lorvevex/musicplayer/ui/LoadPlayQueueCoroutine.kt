/*
 * Builds a play queue from the songs in the activity's adapter, then on the main thread plays the
 * chosen song within it and opens the now-playing screen.
 */
package com.lorvevex.musicplayer.ui

import app.data.model.SongData
import app.browse.PlayMusicManager
import app.ext.runOnMain
import app.ext.startActivityWithExtras
import app.ext.toMediaItems

suspend fun LoadPlayQueueCoroutine(activity: PlaylistDetailsActivity,
                                   song: SongData) {
  val newSongs = activity.songAdapter.getSongs().toMediaItems()
  runOnMain {
    // With an empty adapter nothing is played and no screen opens.
    if (newSongs.size > 0) {
      PlayMusicManager.getInstance().playSongFromList(activity, song.toSongInfoData(), newSongs)
      activity.startActivityWithExtras(NowPlayingActivity::class.java)
    }
  }
}
