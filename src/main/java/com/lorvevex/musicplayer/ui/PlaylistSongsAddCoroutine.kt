/*
 * Plays every song path stored in a playlist through the repository, or, when the playlist has no
 * paths, shows a toast on the main thread instead.
 */
package com.lorvevex.musicplayer.ui

import com.lorvevex.musicplayer.R
import app.data.model.PlaylistData
import app.ext.runOnMain
import app.util.ToastUtils
import playback.SongRepository

suspend fun playlistSongsAddCoroutine(activity: HomeActivity, playlist: PlaylistData) {
    val songsPathList = activity.getSongPathListInPlaylist(playlist)
    if (songsPathList.size > 0) {
        SongRepository.getInstance().playSongList(activity, songsPathList)
    } else {
        runOnMain {
            val s = activity.getString(R.string.playist_is_empty)
            ToastUtils.showToast(s)
        }
    }
}
