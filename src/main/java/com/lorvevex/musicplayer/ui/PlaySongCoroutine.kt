/*
 * Requests playback of the song's path from the shared PlayMusicManager instance, then opens
 * NowPlayingActivity from the given activity.
 */
package com.lorvevex.musicplayer.ui

import app.browse.PlayMusicManager
import app.data.model.SongData
import app.ext.startActivityWithExtras

suspend fun playSongAndOpenNowPlaying(activity: HomeActivity, song: SongData) {
    val playMusicManager = PlayMusicManager.getInstance()
    playMusicManager.playSongPath(activity, song.songPath)
    activity.startActivityWithExtras(NowPlayingActivity::class.java)
}
