/*
 * Closes the input dialog when a value is entered; the entered text itself is never used.
 */
package com.lorvevex.musicplayer.ui

class PlaylistRefreshListener(
    private val activity: HomeActivity
) : ((String) -> Unit) {

    override fun invoke(value: String) {
        onRefreshRequested(value)
    }

    private fun onRefreshRequested(value: String) {
        activity.dismissInputDialog()
    }
}
