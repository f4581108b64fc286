/*
 * Handles the name typed into the create-playlist dialog. An empty name shows a toast and keeps
 * the dialog open. Otherwise the dialog closes and the playlist is created on the IO thread. Back
 * on main, the playlists are refreshed and song selection opens for the new id.
 */
package com.lorvevex.musicplayer.ui

import com.lorvevex.musicplayer.R
import app.data.model.PlaylistData
import app.ext.runOnIO
import app.ext.runOnMain
import app.util.ToastUtils
import library.MediaLibrary
import playback.SongRepository

class PlaylistCreateListener(
    private val activity: HomeActivity
) : ((String) -> Unit) {

    override fun invoke(input: String) {
        onPlaylistNameEntered(input)
    }

    private fun onPlaylistNameEntered(newName: String) {

            // Only a zero-length name is rejected; a name made of spaces passes.
            if (newName.isEmpty()) {
                val s = activity.getString(R.string.please_enter_playlist_name)
                ToastUtils.showToast(s)
                return
            }

            activity.dismissInputDialog()
            runOnIO {
                val createdId = SongRepository.getInstance().createPlaylist(
                    activity,
                    PlaylistData(0, newName, 0, 0, ""))
                runOnMain {
                    MediaLibrary.refreshPlaylists()
                    // The id returned by createPlaylist is converted with toInt before it is
                    // passed on.
                    SelectMultipleSongActivity.startForPlaylist(activity, createdId.toInt())
                }
            }
    }
}
