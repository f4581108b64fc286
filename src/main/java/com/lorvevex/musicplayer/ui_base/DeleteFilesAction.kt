/*
 * Deletes a list of audio files directly from storage once the user accepts the yes/no prompt,
 * then hands cleanup to DeleteFilesCoroutine through runOnIO. Progress is shown here and hidden
 * later by FinishDeleteCoroutine, so the two stay paired across the chain. The song that is
 * currently playing is skipped during the file loop.
 */
package com.lorvevex.musicplayer.ui_base

import android.net.Uri
import android.provider.MediaStore
import app.browse.PlayMusicManager
import app.ext.runOnIO
import app.ext.scanMediaFile
import app.util.Logger
import java.io.File

class DeleteFilesAction(
    private val activity: BaseActivity<*>,
    private val list: ArrayList<String>,
    private val callback: (ArrayList<String>) -> Unit
) {
    fun deleteFiles() {
        activity.showProgress()
        activity.dismissYesNoDialog()
        try {
            val currentSong = PlayMusicManager.getInstance().getCurrentSong()
            val path = currentSong?.songPath ?: ""
            for (file_path in list) {
                //normal delete
                if (file_path != path) {
                    val file = File(file_path)
                    // File.delete returns false rather than throwing when the file cannot be
                    // removed, and only that case triggers the fallback steps below.
                    val state = file.delete()
                    Logger.logError("delete state = $state")
                    if (!state) {
                        try {
                            // Retries through the canonical path; if the file still exists, the
                            // MediaStore row whose _data column matches the path is deleted, then
                            // the activity's private file with the same name.
                            file.getCanonicalFile().delete()
                            if (file.exists()) {
                                val deleteUri: Uri? =
                                    MediaStore.Audio.Media.getContentUriForPath(file_path)
                                if (deleteUri != null) {
                                   activity.contentResolver.delete(deleteUri,
                                        "_data=?",
                                         arrayOf(file_path)
                                   )
                                }
                                activity.deleteFile(file.name)
                            }
                        } catch (e: Exception) {
                           // A failure in the fallback is only printed, and the loop moves on to
                           // the next path.
                           e.printStackTrace()
                        }
                    }
                    // Rescanning runs for every path that is not playing, whether or not deletion
                    // succeeded.
                    activity.scanMediaFile(file_path)
                }
            }
        } catch (ex: java.lang.Exception) {
            // Any exception ends the loop; only a log line is written.
            Logger.logError("delete ex = " + ex.message)
        } finally {
            // Runs in finally, so cleanup and the callback happen even if the loop stopped early;
            // the whole list is passed on, including a skipped current song.
            runOnIO {
                DeleteFilesCoroutine(
                    list,
                    activity,
                    callback
                ).invokeCoroutine()
            }
        }
    }
}
