/*
 * Closes the activity's yes/no dialog when the delete prompt is cancelled.
 */
package com.lorvevex.musicplayer.ui_base

class CancelDeleteAction(private val activity: BaseActivity<*>) {
    fun onDialogCancel() {
        activity.dismissYesNoDialog()
    }
}
