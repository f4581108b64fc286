/*
 * Closes out a delete by hiding the progress, reporting the list, removing the paths from the
 * player and refreshing the library.
 */
package com.lorvevex.musicplayer.ui_base

import app.browse.PlayMusicManager
import library.MediaLibrary

class FinishDeleteCoroutine(
    private val activity: BaseActivity<*>,
    private val callback: (ArrayList<String>) -> Unit,
    private val list: ArrayList<String>
) {
    fun invokeCoroutine() {
        activity.hideProgress()
        callback(list)
        PlayMusicManager.getInstance().removeSongsByPath(list)
        MediaLibrary.refreshLibrary()
    }
}
