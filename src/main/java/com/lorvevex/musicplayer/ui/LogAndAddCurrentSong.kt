/*
 * Logs the given song and highlights its path in the adapter. A null song does nothing.
 */
package com.lorvevex.musicplayer.ui

import app.data.model.SongData
import app.util.Logger

internal suspend fun logAndAddCurrentSong(
    activity: PlaylistDetailsActivity,
    currentSongData: SongData?
) {
    currentSongData?.let {
        Logger.logError("current song = $it")
        // This uses the song's own path, not the stored now-playing path that the init functions
        // read.
        activity.songAdapter.highlightPath(it.songPath)
    }
}
