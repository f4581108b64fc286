package com.lorvevex.musicplayer.ui_base

import android.app.PendingIntent

class DeleteRequestCoroutine(
    private val activity: BaseActivity<*>,
    private val intent: PendingIntent,
    private val list: ArrayList<String>,
    private val callback: (ArrayList<String>) -> Unit
) {
    fun invokeCoroutine() {
        // The back action is registered before the system prompt opens; the result comes back
        // under activity.requestCode.
        activity.backAction = ConfirmDeleteAction(list, callback)::runDeleteCallback
        activity.startIntentSenderForResult(
            intent.intentSender,
            activity.requestCode,
            null,
            0,
            0,
            0,
            null
        )
    }
}
