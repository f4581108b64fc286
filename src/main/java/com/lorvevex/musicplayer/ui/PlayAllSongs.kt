/*
 * Starts playing every song in the adapter, in a random order.
 */
package com.lorvevex.musicplayer.ui

import app.browse.PlayMusicManager
import app.ext.runOnMain
import app.ext.toMediaItems
import kotlin.random.Random

internal suspend fun playAllSongs(activity: PlaylistDetailsActivity) {
    // The songs are read before switching threads. An empty list skips playback entirely.
    val mediaItemList = activity.songAdapter.getSongs().toMediaItems()
    if (mediaItemList.size > 0) {
        runOnMain {
            // For 3 items the order might be [2,0,1]. Playback then starts on item 2, and the
            // queue is items 2, 0, 1, so the first song is also the head of the queue.
            val order = mediaItemList.indices.shuffled(Random)
            PlayMusicManager.getInstance().playSongFromList(
                activity,
                mediaItemList[order[0]],
                ArrayList(order.map { mediaItemList[it] })
            )
        }
    }
}
