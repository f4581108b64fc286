/*
 * Fills the playlist screen with most-played songs using the same steps as the favorites screen.
 * The one difference is that songs are added in the order given, with no sortSongList call.
 */
package com.lorvevex.musicplayer.ui

import com.lorvevex.musicplayer.R
import app.ui.item.SongDetailItem
import app.data.model.SongData
import app.player.NowPlayingPrefs

internal suspend fun initMostPlaySongs(
    activity: PlaylistDetailsActivity,
    songs: java.util.ArrayList<SongData>
) {
    activity.songAdapter.clear()
    // The order comes from the caller unchanged.
    songs.forEach {
        activity.songAdapter.add(SongDetailItem(it))
    }

    activity.binding.titleLabel.text = activity.getString(R.string.most_play)

    activity.songAdapter.highlightPath(
        NowPlayingPrefs.getInstance()
            .getSongPath()
    )
    activity.refreshShuffleText()
}
