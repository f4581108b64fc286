package com.lorvevex.musicplayer.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.settings.AppSettings
import com.lorvevex.musicplayer.ui.LockPlayingActivity

/** Shows the lock-screen player when the screen goes off, if the lock-screen setting is on. */
class ScreenStateReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == Intent.ACTION_SCREEN_OFF && AppSettings.getInstance().isLockScreenState()) {
            context.startActivity(
                Intent(context, LockPlayingActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }
}
