/*
 * Fills the song list with the first count songs in their given order under the recently added
 * title, then highlights the saved now-playing song.
 */
package com.lorvevex.musicplayer.ui

import com.lorvevex.musicplayer.R
import app.ui.item.SongDetailItem
import app.data.model.SongData
import app.player.NowPlayingPrefs

suspend fun RecentlyAddedLoader(
  activity: PlaylistDetailsActivity,
  count: Int,
  relatedSongs: ArrayList<SongData>
) {
  activity.songAdapter.clear()
  // count must not exceed relatedSongs.size; with count 3 only indices 0, 1 and 2 are read.
  for (i in 0 until count) {
    val song = relatedSongs[i]
    activity.songAdapter.add(SongDetailItem(song))
  }

  activity.binding.titleLabel.text = activity.getString(R.string.recently_added)
  activity.songAdapter.highlightPath(NowPlayingPrefs.getInstance().getSongPath())
  activity.refreshShuffleText()
}
