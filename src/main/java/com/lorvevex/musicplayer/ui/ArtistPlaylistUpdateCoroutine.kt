/*
 * Opens the activity's bottom playlist dialog for the given song list.
 */
package com.lorvevex.musicplayer.ui

fun artistPlaylistUpdateCoroutine(activity: HomeActivity, songList: ArrayList<String>) {
        activity.showBottomPlaylistDialog(
                songList
        )
    }
