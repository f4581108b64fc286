/*
 * Drops the listed paths from the player, then hands the same list to the callback once a delete
 * is confirmed.
 */
package com.lorvevex.musicplayer.ui_base

import app.browse.PlayMusicManager

class ConfirmDeleteAction(
    private val list: ArrayList<String>,
    private val callback: (ArrayList<String>) -> Unit
) {
    fun runDeleteCallback() {
        PlayMusicManager.getInstance().removeSongsByPath(list)
        callback(list)
    }
}
