package com.lorvevex.musicplayer.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.control.CacheCleaner
import app.player.PlaybackAction
import app.settings.AppSettings

/** Pauses playback when a headset is unplugged (HEADSET_PLUG with state 0), if the setting is on. */
class HeadsetPlugBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // The broadcast is sticky: the one delivered at registration is the current state, not an unplug.
        if (isInitialStickyBroadcast) return
        if (intent.getIntExtra("state", -1) == 0 && AppSettings.getInstance().isAutoPauseWhenUnplugHeadset()) {
            CacheCleaner.sendAction(PlaybackAction.PAUSE)
        }
    }
}
