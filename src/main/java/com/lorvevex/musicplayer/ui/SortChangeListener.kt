/*
 * Applies a newly chosen sort. The choice is stored on the activity, the adapter's songs are read
 * on the IO thread, and the adapter is then rebuilt on the main thread from sortSongList's output.
 */
package com.lorvevex.musicplayer.ui

import app.ext.runOnIO
import app.ext.runOnMain
import app.ui.item.SongDetailItem
import app.data.model.SongData
import model.SortType

class SortChangeListener(private val activity: PlaylistDetailsActivity) :
    (SortType, SortType) -> Unit {
    override fun invoke(outSortBy: SortType, outSortOrder: SortType) {
        // Both fields are set before any work is dispatched, so they already hold the new choice
        // when the background block runs.
        activity.sortType = outSortBy
        activity.sortOrder = outSortOrder

        runOnIO {
            // The songs already shown are re-sorted; nothing is reloaded.
            val sortedSongs: ArrayList<SongData> = activity.songAdapter.getSongs()
            runOnMain {
                // Clearing and refilling happen in one main-thread block.
                activity.songAdapter.clear()
                activity.sortSongList(sortedSongs).forEach {
                    activity.songAdapter.add(SongDetailItem(it))
                }
            }
        }
    }


}
