/*
 * Sets the base binding's play/pause button image from the playback manager's current playing
 * state.
 */
package com.lorvevex.musicplayer.ui_base

import app.browse.PlayMusicManager
import com.lorvevex.musicplayer.R

fun updatePlayButtonCoroutine(activity: BaseActivity<*>)
{
    // 检查当前是否正在播放音乐，根据播放状态切换播放/暂停按钮图标
    if (PlayMusicManager.getInstance().isPlaying()) {
        // The state is read once per call, so the icon stays as it is until this runs again.
        activity.baseBinding.playAndPauseButton.setImageResource(R.drawable.ic_pause_solid)
    } else {
        activity.baseBinding.playAndPauseButton.setImageResource(R.drawable.ic_play_solid)
    }
}
