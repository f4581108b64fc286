package com.gs.music.player

import android.content.ComponentName
import android.content.Intent
import android.media.session.ISession
import android.media.session.ISessionCallback
import android.media.session.ISessionController
import android.media.session.ISessionManager
import android.media.session.MediaSessionManager
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Binder
import android.os.IBinder
import android.os.Looper
import app.browse.MediaBrowserController
import app.browse.PlayMusicManager
import app.info.SongInfoData
import com.google.android.exoplayer2.Player
import com.lorvevex.musicplayer.TestLibrary
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.time.Duration
import android.os.Process
import androidx.media.MediaBrowserServiceCompat
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSensor
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import org.junit.Before
import org.junit.Rule
import org.junit.rules.TemporaryFolder

/**
 * Test support: what Android itself does for the player service and Robolectric does not.
 * The device's media-session service is a stand-in here (Robolectric's one drops every command):
 * a controller's command (play, playFromMediaId, next, ...) reaches the session's callback
 * ("on" + the command's name) in this process. And a bind to the service gets the running one.
 */
object PlayerHost {
    fun start(): MusicPlayerService {
        // The player singletons outlive a test in Robolectric's sandbox: each test starts afresh.
        for (c in listOf(PlayMusicManager::class.java, MediaBrowserController::class.java)) {
            c.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        }
        EventBus.getDefault().removeAllStickyEvents()
        val app = RuntimeEnvironment.getApplication()
        // the device has an accelerometer (shake to next song)
        shadowOf(app.getSystemService(SensorManager::class.java)).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
        val building = Robolectric.buildService(MusicPlayerService::class.java)
        val sessions = building.get().getSystemService(MediaSessionManager::class.java)
        MediaSessionManager::class.java.getDeclaredField("mService").apply { isAccessible = true }.set(sessions,
            proxy(ISessionManager::class.java) { m, a ->
                if (m.name != "createSession") null else {
                    val controller = proxy(ISessionController::class.java) { c, ca -> forward(a[1] as ISessionCallback, c, ca) }
                    proxy(ISession::class.java) { s, _ -> if (s.name == "getController") controller else null }
                }
            })
        val service = building.create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, MusicPlayerService::class.java),
            service.onBind(Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE))
        )
        return service
    }

    /** Runs the fake clock forward so ExoPlayer's playback thread and the main looper make progress. */
    fun run(millis: Long) {
        repeat((millis / 10).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(2)
        }
    }

    /** Runs as [run] until [done] holds, for at most [maxMillis] of the fake clock. */
    fun runUntil(maxMillis: Long = 5000, done: () -> Boolean) {
        var left = maxMillis
        while (!done() && left > 0) {
            run(10)
            left -= 10
        }
    }

    /**
     * Songs of [millis] each, PCM WAV files in [dir]. Under Robolectric the audio written ahead counts
     * as played at once, so a short song ends within a few steps; a long one keeps playing.
     */
    fun songs(dir: File, millis: Int, vararg names: String) = names.mapTo(ArrayList()) {
        val file = TestLibrary.wav(File(dir, "$it.wav"), it, "artist", "album", millis)
        SongInfoData(file.path, it, "artist", "album", 1L, millis.toLong())
    }

    /** Taps [song] of [songs] and holds the player still as soon as it takes the song. */
    fun tapAndPause(service: MusicPlayerService, songs: ArrayList<SongInfoData>, song: Int) {
        val hold = object : Player.Listener {
            override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
                if (playWhenReady) service.player.pause()
            }
        }
        service.player.addListener(hold)
        PlayMusicManager.getInstance().playSongFromList(RuntimeEnvironment.getApplication(), songs[song], songs)
        runUntil { service.player.currentMediaItem?.mediaId == songs[song].songPath }
        service.player.removeListener(hold)
        run(20)
    }

    private fun forward(callback: ISessionCallback, m: Method, args: Array<Any?>): Any? {
        val name = "on" + m.name.removePrefix("send").replaceFirstChar { it.uppercase() }
        val target = callback.javaClass.methods.find { it.name == name && it.parameterCount == m.parameterCount + 2 }
        return target?.invoke(callback, args[0], Process.myPid(), Process.myUid(), *args.drop(1).toTypedArray())
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> proxy(type: Class<T>, handler: (Method, Array<Any?>) -> Any?): T {
        val binder = Binder()
        return Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { self, m, a ->
            when (m.name) {
                "asBinder" -> binder
                "equals" -> self === a[0]
                "hashCode" -> System.identityHashCode(self)
                "toString" -> type.simpleName
                else -> handler(m, a ?: emptyArray()) ?: when (m.returnType) {
                    Boolean::class.javaPrimitiveType -> false
                    Int::class.javaPrimitiveType -> 0
                    Long::class.javaPrimitiveType -> 0L
                    IBinder::class.java -> Binder()
                    else -> null
                }
            }
        } as T
    }
}

/** What the player tests share: the running service over three one-second songs. */
abstract class PlayerTest {
    @get:Rule val tmp = TemporaryFolder()
    protected val app get() = RuntimeEnvironment.getApplication()
    protected lateinit var service: MusicPlayerService
    protected val songs by lazy { PlayerHost.songs(tmp.root, 1000, "a", "b", "c") }
    protected val manager get() = PlayMusicManager.getInstance()

    @Before
    fun startService() {
        service = PlayerHost.start()
    }

    protected fun playing() = service.player.currentMediaItem?.mediaId

    protected fun tapAndPause(song: Int) = PlayerHost.tapAndPause(service, songs, song)
}
