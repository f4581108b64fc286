package app.player

import android.content.Context
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import app.settings.AppSettings
import app.util.Logger
import com.google.android.exoplayer2.Player

/**
 * Pauses the player when a call comes in and, when the call ends, plays on only if "auto-play when
 * a call ends" (AppSettings.isAutoPlayWhenCallEnd) is on. The pause is the app's own, so the
 * player's audio-focus handling doesn't resume by itself. The player service starts and stops it.
 */
@Suppress("DEPRECATION")
class CallStateListener(context: Context, private val player: Player) : PhoneStateListener() {
    private val telephonyManager = context.applicationContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    private var pausedByCall = false

    fun start() {
        // From Android 12 call states need READ_PHONE_STATE; without it there is nothing to listen to.
        try {
            telephonyManager.listen(this, LISTEN_CALL_STATE)
        } catch (e: SecurityException) {
            Logger.logError("no call state: ${e.message}")
        }
    }

    fun stop() = telephonyManager.listen(this, LISTEN_NONE)

    override fun onCallStateChanged(state: Int, phoneNumber: String?) {
        if (state != TelephonyManager.CALL_STATE_IDLE) {
            if (player.playWhenReady) {
                pausedByCall = true
                player.pause()
            }
        } else if (pausedByCall) {
            pausedByCall = false
            if (AppSettings.getInstance().isAutoPlayWhenCallEnd()) player.play()
        }
    }
}
