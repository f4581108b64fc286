/*
 * Loads an artist's songs by name, resolves them through loadSongInfos into media items, and
 * inside runOnMain starts playback at the first item with the whole list. An empty result plays
 * nothing, which also keeps mediaItems[0] from being read on an empty list.
 */
package com.lorvevex.musicplayer.ui

import app.browse.PlayMusicManager
import app.data.model.ArtistData
import app.ext.runOnMain
import app.ext.toMediaItems
import playback.SongRepository

suspend fun artistSongsPlayCoroutine(activity: HomeActivity, artist: ArtistData) {
        val songs = SongRepository.getInstance()
                .loadArtistSongs(
                        activity,
                        artist.artistName
                )
        val mediaItems = SongRepository.getInstance().loadSongInfos(
                activity,
                songs
        ).toMediaItems()
        if (mediaItems.size > 0) {
            runOnMain {
                PlayMusicManager.getInstance().playSongFromList(
                        activity, mediaItems[(0)], mediaItems
                )
            }
        }

    }
