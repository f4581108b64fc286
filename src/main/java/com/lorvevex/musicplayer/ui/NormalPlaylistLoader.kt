/*
 * Refills the song list with a playlist's songs in the activity's sort order, then sets the title,
 * highlights the saved now-playing song and refreshes the shuffle text.
 */
package com.lorvevex.musicplayer.ui

import app.ui.item.SongDetailItem
import app.data.model.PlaylistData
import app.data.model.SongData
import app.player.NowPlayingPrefs

suspend fun NormalPlaylistLoader(
  activity: PlaylistDetailsActivity,
  relatedSongs: ArrayList<SongData>,
  playlistData: PlaylistData?
) {
  activity.songAdapter.clear()
  val songs = activity.sortSongList(relatedSongs)
  for (song in songs) {
    activity.songAdapter.add(SongDetailItem(song))
  }

  // A null playlist leaves the title blank.
  activity.binding.titleLabel.text = playlistData?.playlistName ?: ""
  activity.songAdapter.highlightPath(NowPlayingPrefs.getInstance().getSongPath())
  activity.refreshShuffleText()
}
