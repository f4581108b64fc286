/*
 * Click handler that sends the change-state playback action through CacheCleaner and ignores the
 * clicked view.
 */
package com.lorvevex.musicplayer.ui_base

import android.view.View
import app.control.CacheCleaner
import app.player.PlaybackAction

class StateChangeClickListener : (View) -> Unit
{
    override fun invoke(v: View) {
        CacheCleaner.sendAction(PlaybackAction.CHANGE_STATE)
    }
}
