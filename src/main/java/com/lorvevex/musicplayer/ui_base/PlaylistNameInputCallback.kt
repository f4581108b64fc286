/*
 * Handles the text returned by the playlist name dialog as a (String) -> Unit callback. An empty
 * name shows a toast and leaves the dialog up. Any other name closes the dialog, creates a
 * playlist holding songPathList off the main thread, then shows the playlist view on the main
 * thread.
 */
package com.lorvevex.musicplayer.ui_base

import app.ext.runOnIO
import app.ext.runOnMain
import com.lorvevex.musicplayer.R
import app.data.model.PlaylistData
import playback.SongRepository
import app.util.ToastUtils

class PlaylistNameInputCallback(private val activity: BaseActivity<*>, private val songPathList: ArrayList<String>) :
    (String) -> Unit {
    override fun invoke(outText: String) = onPlaylistNameEntered(outText)

    fun onPlaylistNameEntered(outText: String) {
        if (outText.isEmpty()) {
            ToastUtils.showToast(activity.getString(R.string.please_enter_playlist_name))
            return
        }

        activity.dismissInputDialog()

        runOnIO {
            // With no songs nothing is saved and nothing is shown, although the dialog has already
            // been dismissed.
            if (songPathList.size <= 0) return@runOnIO

            val songTags = SongRepository.getInstance().readSongTags(activity, songPathList[0])
            // The cover falls back to the first song's own path when its tags are null or carry an
            // empty cover path.
            val coverImagePath = if (songTags != null && songTags.coverImagePath.isNotEmpty()) {
                songTags.coverImagePath
            } else {
                songPathList[0]
            }
            val playlist = PlaylistData(0, outText, 0, songPathList.size, coverImagePath)
            val playlistId = SongRepository.getInstance().savePlaylist(activity, playlist)
            // The id from savePlaylist is narrowed to Int before the songs are linked to the new
            // playlist.
            SongRepository.getInstance().addSongsToPlaylist(activity, playlistId.toInt(), songPathList)
            runOnMain { showPlaylistCoroutine(activity, songPathList) }
        }
    }
}
