package com.lorvevex.musicplayer.ui

import app.browse.PlayMusicManager
import ext.runOnMain
import ext.toMediaItems
import kotlin.random.Random

internal suspend fun playAllSongs(activity: PlaylistDetailsActivity) {
    val mediaItemList = activity.songAdapter.songs.toMediaItems()
    // An empty list starts nothing.
    if (mediaItemList.size > 0) {
        runOnMain {
            // Play order is a random permutation of indices, e.g. 3 items may give [2, 0, 1].
            PlayMusicManager.getInstance().playSongs(
                activity,
                mediaItemList.indices.shuffled(Random),
                mediaItemList
            )
        }
    }
}
