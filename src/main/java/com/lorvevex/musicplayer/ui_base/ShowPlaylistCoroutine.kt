/*
 * Opens the bottom playlist dialog with the given string list, then refreshes the media library.
 */
package com.lorvevex.musicplayer.ui_base

import app.data.model.SongData
import library.MediaLibrary

fun showPlaylistCoroutine(activity: BaseActivity<*>, list: ArrayList<String>)
{
    activity.showBottomPlaylistDialog(list)
    // 刷新媒体库
    MediaLibrary.refresh()
}
