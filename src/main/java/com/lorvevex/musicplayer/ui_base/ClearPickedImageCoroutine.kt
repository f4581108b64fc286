/*
 * Empties the activity's pending ringtone path and then resets the media library.
 */
package com.lorvevex.musicplayer.ui_base

import library.MediaLibrary

// 清理选择的图片
fun clearPickedImageCoroutine(activity: BaseActivity<*>)
{
    activity.pendingRingtonePath = ""
    MediaLibrary.reset()
}
