/*
 * Looks up the playlist's song paths, resolves them to songs through the repository, and adds
 * those songs only when at least one path exists.
 */
package com.lorvevex.musicplayer.ui

import app.data.model.PlaylistData
import playback.SongRepository

suspend fun addSongsToPlaylistCoroutine(activity: HomeActivity, playlist: PlaylistData) {
    val songPathList = activity.getSongPathListInPlaylist(playlist)
    val songsList = SongRepository.getInstance().getSongsByPath(activity, songPathList)
    if (songPathList.size > 0)
        SongRepository.getInstance().addSongsToPlaylist(activity, songsList)
}
