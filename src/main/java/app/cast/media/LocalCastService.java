/*
 * An Android service that cannot be bound. It remembers the cast device passed in its start intent
 * and watches remote-playback routes through RouteUnselectedCallback. The static running field
 * points at the live instance, so stopLocalService can stop it from anywhere. Static accessors and
 * loggers expose its private state to helper classes.
 */
package app.cast.media;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.mediarouter.media.MediaControlIntent;
import androidx.mediarouter.media.MediaRouteSelector;
import androidx.mediarouter.media.MediaRouter;

import cast.CastLogger;

import com.google.android.gms.cast.CastDevice;

/**
 * A service that keeps a cast to the selected device going while the sender is in the background;
 * it stops when that device's route is unselected, or when nobody starts it soon after creation.
 */
public class LocalCastService extends Service {
    private static final CastLogger logger = new CastLogger("CastRDLocalService");
    /**
     * Set in onCreate and cleared in onDestroy; null while no instance exists.
     */
    @Nullable
    private static LocalCastService running;

    @Nullable
    private CastDevice selectedDevice;
    private boolean started;
    private final RouteUnselectedCallback routeCallback = new RouteUnselectedCallback(this);

    @Override
    public void onCreate() {
        super.onCreate();
        running = this;
        // DelayedStartTask gets this instance about 100 ms after creation, on the main thread.
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedStartTask(this), 100);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        started = true;
        // A null intent or one without device extras leaves the selected device as whatever
        // getFromBundle returns for it.
        selectedDevice = intent == null ? null : CastDevice.getFromBundle(intent.getExtras());
        MediaRouter.getInstance(this).addCallback(new MediaRouteSelector.Builder()
                .addControlCategory(MediaControlIntent.CATEGORY_REMOTE_PLAYBACK).build(), routeCallback);
        // Not sticky: if the process is killed, the system does not recreate the service by
        // itself.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        // Unregisters the callback added in onStartCommand before the instance is forgotten.
        MediaRouter.getInstance(this).removeCallback(routeCallback);
        running = null;
        super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // A null binder means clients can only start the service, not bind to it.
        return null;
    }

    @Nullable
    public static CastDevice getSelectedDevice(LocalCastService service) {
        return service.selectedDevice;
    }

    public static boolean isStarted(LocalCastService service) {
        return service.started;
    }

    public static void logDebug(LocalCastService service, String message) {
        // Each message is prefixed with the instance's toString, which tells instances apart in
        // the log.
        logger.logDebug("[Instance: %s] %s", service, message);
    }

    public static void logError(LocalCastService service, String message) {
        logger.logError("[Instance: %s] %s", service, message);
    }

    /** Stops the running service, if any. */
    public static void stopLocalService() {
        // Does nothing when no instance is alive.
        if (running != null) {
            running.stopSelf();
        }
    }
}
