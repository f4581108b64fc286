/*
 * Adds the given song paths to favorites, then shows a top notice on the main thread made of the
 * song count and two string resources.
 */
package com.lorvevex.musicplayer.ui_base

import app.ext.runOnMain
import com.lorvevex.musicplayer.R
import library.MediaLibrary
import playback.SongRepository

/**
 * with(activity) lets getString and showTopNotice resolve against the activity.
 */
suspend fun saveSongsToPlaylistCoroutine(activity: BaseActivity<*>, songList: ArrayList<String>) = with(activity) {
    SongRepository.getInstance().addSongsToFavorites(activity, songList)

    runOnMain {
        showTopNotice(songList.size.toString() + " " + getString(R.string.songs) + " " + getString(R.string.add_to_playlist))
        MediaLibrary
    }
}
