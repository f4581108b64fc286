/*
 * Turns player-control broadcasts into PlaybackAction values and passes each result to
 * CacheCleaner.sendAction. The broadcasts are identified by the action strings in the companion
 * object. Every broadcast produces exactly one send, even when nothing matches.
 */
package com.lorvevex.musicplayer.play_music

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.lorvevex.musicplayer.MainApplication
import app.control.CacheCleaner
import app.player.PlaybackAction
import app.util.Logger

class PlayerControlBroadcastReceiver : BroadcastReceiver() {

    companion object {
        const val PRE_ACTION = "music.ac.pre"
        const val PLAY_AND_PAUSE_ACTION = "music.ac.play_and_pause"
        const val NEXT_ACTION = "music.ac.next"
        const val CLOSE_ACTION = "music.ac.close"
        const val PAUSE_ACTION = "music.ac.pause"
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        Logger.logError("onReceive " + intent?.action)
        val playAction =
            when (intent?.action ?: "") {
                PRE_ACTION -> PlaybackAction.PLAY_PRE
                PAUSE_ACTION -> PlaybackAction.PAUSE
                CLOSE_ACTION -> PlaybackAction.CLOSE
                NEXT_ACTION -> PlaybackAction.PLAY_NEXT
                // Play/pause only toggles state while the app is not in the foreground. In the
                // foreground the same broadcast yields NONE.
                PLAY_AND_PAUSE_ACTION -> if (!MainApplication.getAppState().isForeground) {
                    PlaybackAction.CHANGE_STATE
                } else {
                    PlaybackAction.NONE
                }
                else -> PlaybackAction.NONE
            }
        CacheCleaner.sendAction(playAction)
    }
}
