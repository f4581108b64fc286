/*
 * Receives media control broadcasts and logs the action of each intent it gets. The companion
 * holds one filter for the next, previous, pause and stop actions, which callers can use to
 * register the receiver.
 */
package app.player

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import app.util.Logger

class MediaActionReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent or action is still logged, and it prints as null.
        Logger.logObject("MediaActionReceiver action = " + intent?.action)
        // Known actions are matched but not handled here
        when(intent?.action) {
            "com.google.android.exoplayer.next" -> {
            }
            "com.google.android.exoplayer.prev" -> {
            }
            "com.google.android.exoplayer.pause" -> {
            }
            "com.google.android.exoplayer.stop" -> {
            }
            else -> {
            }
        }
    }

    companion object {
        /**
         * This filter is built once and shared, so every call to getIntentFilter returns the same
         * object.
         */
        private val intentFilter = IntentFilter().also {
            it.addAction("com.google.android.exoplayer.next")
            it.addAction("com.google.android.exoplayer.prev")
            it.addAction("com.google.android.exoplayer.pause")
            it.addAction("com.google.android.exoplayer.stop")
        }

        fun getIntentFilter(): IntentFilter {
            return intentFilter
        }
    }
}
