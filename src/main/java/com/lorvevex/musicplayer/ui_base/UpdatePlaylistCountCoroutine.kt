/*
 * Adds selected songs to an existing playlist, raises its stored song count by the number the
 * repository reports as added, saves the playlist, then shows a notice.
 */
package com.lorvevex.musicplayer.ui_base

import app.ext.runOnMain
import com.lorvevex.musicplayer.R
import app.data.model.PlaylistData
import playback.SongRepository

suspend fun updatePlaylistCountCoroutine(
    activity: BaseActivity<*>,
    playlist: PlaylistData,
    selectedSongList: ArrayList<String>
) {
    /* insert songs to playlist */
    val totalSongsAdded = SongRepository.getInstance().addSongsToPlaylist(activity, playlist.playlistId, selectedSongList)

    /* update playlist number of song */
    playlist.numberSong += totalSongsAdded
    // The count is changed in memory first and then written back; numberSong 5 with 3 added is
    // saved as 8.
    SongRepository.getInstance().savePlaylist(activity, playlist)

    // The notice counts selectedSongList.size, not totalSongsAdded, so the two numbers can differ.
    runOnMain {
        activity.showTopNotice(selectedSongList.size.toString() + " " + activity.getString(R.string.songs)
                + " " + activity.getString(R.string.add_to_playlist))
    }
}
