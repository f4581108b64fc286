package app.player

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import app.control.CacheCleaner
import app.settings.AppSettings
import kotlin.math.sqrt

/**
 * Skips to the next song, as the app's Next does, when the phone is shaken the number of times
 * chosen in the settings (AppSettings.getNumberShakeToNextSong: 1, 2, or 1000 for off) within
 * [WINDOW_MS]. The player service starts and stops it.
 */
class ShakeListener(context: Context) : SensorEventListener {
    private val sensorManager = context.applicationContext.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    // the times (ms) of the shakes counted in the current window
    private val shakeTimes = ArrayList<Long>()

    fun start() {
        // a device without an accelerometer has no shake to listen to
        sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)?.let {
            sensorManager.registerListener(this, it, SensorManager.SENSOR_DELAY_UI)
        }
    }

    fun stop() = sensorManager.unregisterListener(this)

    override fun onSensorChanged(event: SensorEvent) {
        val (x, y, z) = event.values
        // about 1 g while the phone is still
        if (sqrt(x * x + y * y + z * z) / SensorManager.GRAVITY_EARTH < SHAKE_G) return
        val now = event.timestamp / 1_000_000
        // one shake reads strong for several samples: they count once
        if (shakeTimes.isNotEmpty() && now - shakeTimes.last() < SHAKE_GAP_MS) return
        shakeTimes.removeAll { now - it > WINDOW_MS }
        shakeTimes.add(now)
        if (shakeTimes.size >= AppSettings.getInstance().getNumberShakeToNextSong()) {
            shakeTimes.clear()
            CacheCleaner.sendAction(PlaybackAction.PLAY_NEXT)
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    companion object {
        const val SHAKE_G = 2.7f
        const val SHAKE_GAP_MS = 500L
        const val WINDOW_MS = 2000L
    }
}
