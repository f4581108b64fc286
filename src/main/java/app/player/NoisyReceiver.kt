/*
 * Pauses playback when the system reports that audio is becoming noisy, but only if the
 * auto-pause-on-unplug setting is enabled. The pause is sent to CacheCleaner as a PlaybackAction.
 */
package app.player

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import app.control.CacheCleaner
import app.settings.AppSettings
import app.util.Logger

class NoisyReceiver :BroadcastReceiver(){

    override fun onReceive(context: Context, intent: Intent) {
        Logger.logError("BecomingNoisyReceiver state = ${AppSettings.getInstance().isAutoPauseWhenUnplugHeadset()}")
        // The setting is checked first, so other intent actions are ignored as well when it is
        // off.
        if (!AppSettings.getInstance().isAutoPauseWhenUnplugHeadset()) {
            return
        }
        if (intent.action == AudioManager.ACTION_AUDIO_BECOMING_NOISY) {
            // 拔出耳机，做一些暂停播放的操作
            CacheCleaner.handleAction(PlaybackAction.PAUSE)
        }
    }
}
