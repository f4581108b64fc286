/*
 * Receives broadcasts and only logs each intent's action at error level, without changing
 * playback.
 */
package com.lorvevex.musicplayer.play_music

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.util.Logger

class LockMediaController : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        Logger.logError("lock action = " + intent.action)
    }
}
