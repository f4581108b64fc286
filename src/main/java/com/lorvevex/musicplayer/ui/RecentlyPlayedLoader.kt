/*
 * Fills the song list with every entry of relatedSongs, unsorted and in the order given, under the
 * recently played title, then highlights the saved now-playing song and refreshes the shuffle
 * text.
 */
package com.lorvevex.musicplayer.ui

import com.lorvevex.musicplayer.R
import app.ui.item.SongDetailItem
import app.data.model.SongData
import app.player.NowPlayingPrefs

suspend fun RecentlyPlayedLoader(
  activity: PlaylistDetailsActivity,
  relatedSongs: ArrayList<SongData>,
) {
  activity.songAdapter.clear()
  for (song in relatedSongs) {
    activity.songAdapter.add(SongDetailItem(song))
  }

  activity.binding.titleLabel.text = activity.getString(R.string.recently_played)
  activity.songAdapter.highlightPath(NowPlayingPrefs.getInstance().getSongPath())
  activity.refreshShuffleText()
}
