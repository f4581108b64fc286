/*
 * Wraps the one song in a new single-item list and passes it to SongRepository.playNext.
 */
package com.lorvevex.musicplayer.ui

import app.data.model.SongData
import playback.SongRepository

suspend fun queueSongNext(activity: HomeActivity, song: SongData) {
    val songList = ArrayList<SongData>()
    songList.add(song)
    val songRepository = SongRepository.getInstance()
    songRepository.playNext(activity, songList)
}
