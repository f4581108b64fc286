/*
 * Resets the media library, then runs the activity's pending back action once and clears it.
 */
package com.lorvevex.musicplayer.ui_base

import library.MediaLibrary

suspend fun runSuspend(activity: BaseActivity<*>) {
    MediaLibrary.reset()
    activity.backAction?.invoke()
    activity.backAction = null
}
