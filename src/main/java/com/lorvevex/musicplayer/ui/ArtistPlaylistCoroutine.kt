/*
 * Loads an artist's songs by name and appends them to the queue, skipping the call when none are
 * found.
 */
package com.lorvevex.musicplayer.ui

import app.data.model.ArtistData
import playback.SongRepository

suspend fun artistPlaylistCoroutine(activity: HomeActivity, artist: ArtistData) {
        val allSongs = SongRepository.getInstance()
            .loadArtistSongs(
                activity,
                artist.artistName
            )
        if (allSongs.size > 0) {
            SongRepository.getInstance()
                .addSongsToQueue(activity, allSongs)
        }

    }
