/*
 * Shows the yes/no delete prompt with localized title, message and button labels. Cancelling
 * closes it through CancelDeleteAction; confirming runs DeleteFilesAction.deleteFiles with the
 * same list and callback.
 */
package com.lorvevex.musicplayer.ui_base

import com.lorvevex.musicplayer.R

class ShowDeleteDialogCoroutine(
    private val activity: BaseActivity<*>,
    private val list: ArrayList<String>,
    private val callback: (ArrayList<String>) -> Unit
) {
    fun invokeCoroutine() {
        val title = activity.getString(R.string.delete)
        val promptMessage: String = activity.getString(R.string.do_you_want_to_delete_song)
        val cancel = activity.getString(R.string.cancel)
        val ok = activity.getString(R.string.ok)
        activity.showYesNoDialog(
            title, promptMessage, cancel, ok,
            CancelDeleteAction(activity)::onDialogCancel,
            DeleteFilesAction(activity, list, callback)::deleteFiles
        )
    }
}
