/*
 * For a non-null song, caches it and passes both paths to setCoverImage; a null song does nothing.
 */
package com.lorvevex.musicplayer.ui_base

import app.browse.PlayMusicManager
import app.control.CacheCleaner
import app.data.model.SongData

fun saveCurrentSongCoroutine(song: SongData?, songPath: String)
{
    if (song != null) {
        CacheCleaner.cache(song)
        PlayMusicManager.getInstance().setCoverImage(songPath, song.songPath)
    }
}
