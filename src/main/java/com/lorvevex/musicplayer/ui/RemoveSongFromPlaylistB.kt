/*
 * Handles a song being removed from a playlist. It drops the song's row by path, refreshes the
 * shuffle text, shows a top notice, and then refreshes the media library.
 */
package com.lorvevex.musicplayer.ui

import com.lorvevex.musicplayer.R
import library.MediaLibrary
import app.data.model.SongData

internal suspend fun removeSongFromPlaylistB(activity: PlaylistDetailsActivity, songData: SongData) {
    activity.songAdapter.removeSongByPath(songData.songPath)
    activity.refreshShuffleText()
    val successMsg = activity.getString(R.string.song_removed_from_playlist)
    activity.showTopNotice(successMsg)
    MediaLibrary.refresh()

}
