/*
 * Looks up the playback manager singleton on each call and hands the queue removal to it.
 */
package com.lorvevex.musicplayer.ui_base

import app.browse.PlayMusicManager

// 从播放队列中移除歌曲
fun runSuspend(songPath: String) {
    PlayMusicManager.getInstance().removeSongFromQueue(songPath)
}
