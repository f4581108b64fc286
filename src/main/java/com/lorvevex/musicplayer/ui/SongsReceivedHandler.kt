package com.lorvevex.musicplayer.ui

import app.data.model.SongData

/**
 * Callback for a list of songs that performs no action.
 */
object SongsReceivedHandler : (ArrayList<SongData>) -> Unit {

    /**
     * The list, empty or not, is neither read nor modified.
     */
    override fun invoke(songDataList: ArrayList<SongData>) {
        onSongsReceived(songDataList)
    }

    private fun onSongsReceived(songDataList: ArrayList<SongData>) {
    }
}
