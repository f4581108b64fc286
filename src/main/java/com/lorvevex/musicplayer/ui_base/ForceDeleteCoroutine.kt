/*
 * Starts deletion of a list of song paths in a way that depends on the Android version. Below API
 * 30 it falls back to the in-app yes/no dialog. From API 30 on, it builds one MediaStore item URI
 * per path and asks the system for a delete request, which DeleteRequestCoroutine then launches.
 * Each path put in the request is also recorded in activity.pendingSongPaths.
 */
package com.lorvevex.musicplayer.ui_base

import android.app.PendingIntent
import android.content.ContentUris
import android.content.IntentSender
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import app.browse.PlayMusicManager
import app.ext.runOnMain

class ForceDeleteCoroutine(
    private val list: ArrayList<String>,
    private val activity: BaseActivity<*>,
    private val callback: (ArrayList<String>) -> Unit
) {
    suspend fun invokeCoroutine() {
        // MediaStore.createDeleteRequest exists only from API 30, so older versions delete the
        // files directly after the user confirms.
        if (Build.VERSION.SDK_INT < 30) {
            runOnMain {
                ShowDeleteDialogCoroutine(
                    activity,
                    list,
                    callback
                ).invokeCoroutine()
            }
        } else {
            val currentSong = PlayMusicManager.getInstance().getCurrentSong()
            val path = currentSong?.songPath ?: ""
            val uris: MutableList<Uri> = ArrayList()
            for (file_path in list) {
                // the currently playing song is left out of the delete request
                if (file_path != path) {
                    // The media id is appended to the external audio collection URI, giving one
                    // item URI for each file.
                    val mediaId: Long = activity.queryMediaId(file_path)
                    val r = ContentUris.withAppendedId(
                        MediaStore.Audio.Media.getContentUri("external"),
                        mediaId
                    )
                    // pendingSongPaths gains only the paths that go into the request, in the same
                    // order as uris.
                    activity.pendingSongPaths.add(file_path)
                    uris.add(r)
                }
            }
            // If the list was empty or held only the playing song, no request is made and the
            // callback is never called.
            if (uris.isEmpty()) return
            val intentSender: IntentSender =
                MediaStore.createDeleteRequest(activity.contentResolver, uris).intentSender
            val pi: PendingIntent =
                MediaStore.createDeleteRequest(activity.contentResolver, uris)
            try {
                // Launching is handed to runOnMain; the full list, including a skipped song, is
                // what the callback later receives.
                runOnMain {
                    DeleteRequestCoroutine(
                        activity,
                        pi,
                        list,
                        callback
                    ).invokeCoroutine()
                }
            } catch (e: IntentSender.SendIntentException) {
                e.printStackTrace()
            }
        }
    }
}
