/*
 * Fills the playlist screen with favorite songs. The list is passed through the activity's
 * sortSongList, each song is wrapped as a SongDetailItem, and the title is set to the favorite
 * label. Then the stored now-playing path is highlighted and the shuffle text is refreshed.
 */
package com.lorvevex.musicplayer.ui

import com.lorvevex.musicplayer.R
import app.ui.item.SongDetailItem
import app.data.model.SongData
import app.player.NowPlayingPrefs

internal suspend fun initFavoriteSongs(
    activity: PlaylistDetailsActivity,
    songs: ArrayList<SongData>
) {
    // Clearing first makes a repeat call replace the rows instead of appending to them.
    activity.songAdapter.clear()
    activity.sortSongList(songs).forEach {
        activity.songAdapter.add(SongDetailItem(it))
    }

    activity.binding.titleLabel.text = activity.getString(R.string.favorite)

    // This runs after the adapter is refilled, so the path is matched against the new rows.
    activity.songAdapter.highlightPath(
        NowPlayingPrefs.getInstance()
            .getSongPath()
    )
    activity.refreshShuffleText()
}
