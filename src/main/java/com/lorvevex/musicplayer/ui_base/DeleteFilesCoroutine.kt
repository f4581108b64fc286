/*
 * Removes each path from the repository's media store, playlists and favorites, clears recent
 * entries, rescans the file and drops it from the play queue, pausing 50 ms per path. It then
 * waits 500 ms and hands off to FinishDeleteCoroutine through runOnMain.
 */
package com.lorvevex.musicplayer.ui_base

import app.browse.PlayMusicManager
import app.ext.runOnMain
import app.ext.scanMediaFile
import kotlinx.coroutines.delay
import playback.SongRepository

class DeleteFilesCoroutine(
    private val list: ArrayList<String>,
    private val activity: BaseActivity<*>,
    private val callback: (ArrayList<String>) -> Unit
) {
    suspend fun invokeCoroutine() {
        for(str in list) {
            SongRepository.getInstance().removeFromMediaStore(activity, str)
            SongRepository.getInstance().removeFromPlaylists(activity, str)
            SongRepository.getInstance().removeFromFavorites(activity, str)
            SongRepository.getInstance().clearRecentEntries(activity)
            activity.scanMediaFile(str)
            PlayMusicManager.getInstance().removeSongFromQueue(str)
            delay(50)
        }
        // For three paths, the total wait before finishing is 3 × 50 + 500 = 650 ms.
        delay(500)
        runOnMain {
            FinishDeleteCoroutine(
                activity,
                callback,
                list
            ).invokeCoroutine()
        }
    }
}
