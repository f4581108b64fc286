package cast.session;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import app.cast.media.CastApi;
import app.cast.media.CastClient;
import app.cast.media.CastMediaChannel;

import cast.CastLogger;

import com.google.android.gms.cast.Cast;
import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.CastStatusCodes;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.internal.cast.CastFrameworkStandIn;
import com.google.android.gms.tasks.Task;

import java.util.HashSet;
import java.util.Set;

/**
 * A session on a cast device: connects a {@link CastClient} to the device in the start extras,
 * lets the framework launch (or, on resume, join) the receiver application through its
 * {@link SessionRequestHandler}, and reports the outcome to the framework.
 */
public class CastSessionHost extends CastSession {
    private static final CastLogger logger = new CastLogger("CastSession");

    private final Context context;
    private final CastOptions options;
    private final Set<Cast.Listener> listeners = new HashSet<>();
    private final CastMediaChannel mediaChannel = new CastMediaChannel();
    private final SessionRequestHandler requestHandler = new SessionRequestHandler(this, null);
    @Nullable
    private CastClient castClient;
    @Nullable
    private CastSessionActivity sessionActivity;
    @Nullable
    private CastDevice device;
    @Nullable
    private String applicationSessionId;
    private boolean resuming;

    public CastSessionHost(Context context, String category, String sessionId, CastOptions options) {
        super(context, category, sessionId);
        this.context = context.getApplicationContext();
        this.options = options;
    }

    @Override
    public void handleSessionStarted(@Nullable Bundle extras) {
        resuming = false;
        connect(extras);
    }

    @Override
    public void handleSessionResumed(@Nullable Bundle extras) {
        resuming = true;
        connect(extras);
    }

    /** Ends the session, stopping the receiver application first when asked to. */
    @Override
    public void endSession(boolean stopCasting) {
        if (stopCasting && applicationSessionId != null) {
            requestHandler.setSessionId(applicationSessionId);
        }
        disconnect(0);
    }

    public final CastMediaChannel getSessionController() {
        return mediaChannel;
    }

    /** What the receiver reported when its application went away. */
    public final void onStatusReceived(int statusCode) {
        logger.logDebug("Application disconnected: %d", statusCode);
        applicationSessionId = null;
    }

    private void connect(@Nullable Bundle extras) {
        device = extras == null ? null : CastDevice.getFromBundle(extras);
        if (device == null) {
            try {
                if (resuming) {
                    getHost().notifyFailedToResumeSession(CastStatusCodes.INVALID_REQUEST);
                } else {
                    getHost().notifyFailedToStartSession(CastStatusCodes.INVALID_REQUEST);
                }
            } catch (RemoteException e) {
                logger.logDebugWithThrowable(e, "Unable to call %s on %s.", resuming ? "notifyFailedToResumeSession" : "notifyFailedToStartSession", ISessionHost.class.getSimpleName());
            }
            return;
        }
        castClient = new CastClient(context, new CastApi.Options(device, new SessionListenerBroadcaster(this, null)));
        sessionActivity = CastFrameworkStandIn.newCastSessionImpl(getHost().asBinder(), options, requestHandler.asBinder());
        castClient.connect(new ConnectionCallbacks(this, null));
    }

    /**
     * Lets go of the device and tells the framework the session ended. Reached from the end request
     * and from the receiver's disconnect, on different threads: only the first call takes the client.
     */
    private void disconnect(int statusCode) {
        CastClient client;
        synchronized (this) {
            client = castClient;
            castClient = null;
        }
        if (client == null) {
            return;
        }
        client.disconnect();
        applicationSessionId = null;
        try {
            getHost().notifySessionEnded(statusCode);
        } catch (RemoteException e) {
            logger.logDebugWithThrowable(e, "Unable to call %s on %s.", "notifySessionEnded", ISessionHost.class.getSimpleName());
        }
    }

    // Accessors for the session's callbacks

    @Nullable
    public static CastClient getCastClient(CastSessionHost host) {
        return host.castClient;
    }

    public static CastMediaChannel getConnectionObserver(CastSessionHost host) {
        return host.mediaChannel;
    }

    @Nullable
    public static CastSessionActivity getSessionActivity(CastSessionHost host) {
        return host.sessionActivity;
    }

    public static Set<Cast.Listener> getListeners(CastSessionHost host) {
        return host.listeners;
    }

    public static CastLogger getLogger() {
        return logger;
    }

    /** The receiver application went away or the route changed: the session is over. */
    public static void updateState(CastSessionHost host, int statusCode) {
        host.disconnect(statusCode);
    }

    /**
     * Reports a launch ("launchApplication") or a join on resume ("joinApplication") to the
     * framework: started or resumed on success, failed with the status code otherwise.
     */
    public static void handleApplicationResult(CastSessionHost host, String label, Task task) {
        boolean launch = "launchApplication".equals(label);
        try {
            if (task.isSuccessful()) {
                CastApi.Result result = (CastApi.Result) task.getResult();
                host.applicationSessionId = result.getSessionId();
                logger.logDebug("%s() -> success result", label);
                if (launch) {
                    host.getHost().notifySessionStarted(result.getSessionId());
                } else {
                    host.getHost().notifySessionResumed(false);
                }
                return;
            }
            Exception e = task.getException();
            int statusCode = e instanceof ApiException ? ((ApiException) e).getStatusCode() : CastStatusCodes.INTERNAL_ERROR;
            logger.logDebug("%s() -> failure result: %d", label, statusCode);
            if (launch) {
                host.getHost().notifyFailedToStartSession(statusCode);
            } else {
                host.getHost().notifyFailedToResumeSession(statusCode);
            }
        } catch (RemoteException e) {
            logger.logDebugWithThrowable(e, "Unable to call %s on %s.", "notify", ISessionHost.class.getSimpleName());
        }
    }
}
