/*
 * Loads an artist's song items by name and hands them to playNextSongs; an empty result does
 * nothing.
 */
package com.lorvevex.musicplayer.ui

import app.data.model.ArtistData
import playback.SongRepository

suspend fun artistQueueCoroutine(activity: HomeActivity, artist: ArtistData) {
        val songList = SongRepository.getInstance()
            .loadArtistSongItems(
                activity,
                artist.artistName
            )
        if (songList.size > 0) {
            SongRepository.getInstance().playNextSongs(activity, songList)
        }
    }
