/*
 * Runs one cast device session on top of GmsClient. connect binds the device's controller on the
 * handler. After that, each request records its result holder in a pending field or map and then
 * calls the controller. The on… methods resolve those holders, and the static handle… methods
 * cache device state and tell the Cast.Listener only of changes. Every request goes through
 * connectedController and every state getter checks the connection first, throwing
 * IllegalStateException while disconnected; disconnect and onDisconnected resolve every launch,
 * stop and message still pending.
 */
package cast;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import app.cast.media.CastApi;
import app.cast.media.CastChannel;
import app.cast.media.JoinOptions;
import app.cast.media.LaunchOptions;
import app.cast.media.StatusResult;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.cast.Cast;
import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;
import com.google.android.gms.common.internal.IAccountAccessor;
import com.google.android.gms.internal.cast.CastDeviceStandIn;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * The client of one cast device: the device controller, the receiver application on it and the
 * message callbacks per namespace. Events from the device arrive through {@link CastQueueOwner}.
 */
public class CastQueue extends GmsClient<CastDeviceControllerProxy> {
    private static final CastLogger logger = new CastLogger("CastClientImpl");

    private final CastDevice device;
    private final Cast.Listener listener;
    private final GoogleApiClient.ConnectionCallbacks connectionCallbacks;
    private final Handler handler;
    /**
     * Guarded by synchronizing on the map itself; getMessageListeners hands out this same map.
     */
    private final Map<String, CastChannel.SessionStatusCallback> messageListeners = new HashMap<>();
    /**
     * Result holders of sent messages by message id, each waiting for onMessageResult; guarded by
     * synchronizing on the map.
     */
    private final Map<Long, BaseImplementation.ResultHolder<Status>> pendingMessages = new HashMap<>();
    @Nullable
    private CastDeviceControllerProxy controller;
    @Nullable
    private CastQueueOwner owner;
    /**
     * Set only after the controller accepted the listener and connect; checkConnectedState tests
     * it together with controller.
     */
    private boolean connected;
    /**
     * One holder is shared by launch and join. Only the latest is kept, and an earlier one is
     * dropped without a result.
     */
    @Nullable
    private BaseImplementation.ResultHolder pendingLaunch;
    /**
     * Likewise, one holder is shared by stop and leave.
     */
    @Nullable
    private BaseImplementation.ResultHolder<Status> pendingStop;
    @Nullable
    private ApplicationMetadata applicationMetadata;
    @Nullable
    private String sessionId;
    @Nullable
    private String applicationStatus;
    private double volume;
    private boolean muted;
    private int activeInputState = Cast.ACTIVE_INPUT_STATE_UNKNOWN;
    private int standbyState = Cast.STANDBY_STATE_UNKNOWN;
    /**
     * The last id handed out, so the first message gets 1.
     */
    private long messageId;

    public CastQueue(Context context, Looper looper, ClientSettings settings, CastDevice device, int flags,
                     Cast.Listener listener, @Nullable Bundle extras,
                     GoogleApiClient.ConnectionCallbacks connectionCallbacks,
                     GoogleApiClient.OnConnectionFailedListener failedListener) {
        super(context, looper, 10, settings, connectionCallbacks, failedListener);
        this.device = device;
        this.listener = listener;
        this.connectionCallbacks = connectionCallbacks;
        // connect and getRemoteService post their work to this looper's thread.
        this.handler = new Handler(looper);
    }

    // GmsClient

    @Override
    protected String getServiceDescriptor() {
        return "com.google.android.gms.cast.internal.ICastDeviceController";
    }

    @Override
    protected String getStartServiceAction() {
        return "com.google.android.gms.cast.service.BIND_CAST_DEVICE_CONTROLLER_SERVICE";
    }

    @Override
    protected CastDeviceControllerProxy createServiceInterface(IBinder binder) {
        return new CastDeviceControllerProxy(binder);
    }

    /** The device controller comes from the device's service, not from a Play services broker. */
    @Override
    public boolean requiresGooglePlayServices() {
        return false;
    }

    /** Binds the device's controller (here the stand-in device) and adds this client's listener. */
    @Override
    public void connect(ConnectionProgressReportCallbacks callbacks) {
        // Posted, so connect returns at once and the outcome arrives later through callbacks.
        handler.post(() -> {
            IBinder binder = CastDeviceStandIn.bind(device.getDeviceId());
            // With no binder for the device id, a missing service is reported and nothing else is
            // set.
            if (binder == null) {
                callbacks.onReportServiceBinding(new ConnectionResult(ConnectionResult.SERVICE_MISSING));
                return;
            }
            controller = createServiceInterface(binder);
            owner = new CastQueueOwner(this, handler);
            try {
                controller.addListener(owner);
                controller.connect();
            } catch (RemoteException e) {
                // On a remote failure, controller and owner stay set but connected stays false, so
                // every request still throws IllegalStateException.
                callbacks.onReportServiceBinding(new ConnectionResult(ConnectionResult.NETWORK_ERROR));
                return;
            }
            connected = true;
            callbacks.onReportServiceBinding(ConnectionResult.RESULT_SUCCESS);
        });
    }

    @Override
    public void getRemoteService(@Nullable IAccountAccessor accessor, Set<Scope> scopes) {
        // Posted to the same handler as connect's work, so it runs after any binding step already
        // queued.
        handler.post(() -> connectionCallbacks.onConnected(null));
    }

    @Override
    public boolean isConnected() {
        return connected;
    }

    @Override
    public boolean isConnecting() {
        // Always false, because connect's work is one posted step in which connected flips
        // straight to true.
        return false;
    }

    /**
     * Unlike onDisconnected, this leaves connectionCallbacks untouched. A pending launch gets
     * CANCELED, then clearApplication resolves a pending stop as success and cancels pending
     * messages.
     */
    @Override
    public void disconnect() {
        if (controller != null) {
            try {
                controller.removeListener();
            } catch (RemoteException e) {
                // A failure to unregister is only logged, so teardown still completes.
                logger.logDebugWithThrowable(e, "Error while disconnecting the controller interface");
            }
        }
        connected = false;
        controller = null;
        owner = null;
        onApplicationConnectionFailed(CommonStatusCodes.CANCELED);
        clearApplication();
    }

    // Accessors for the dispatch tasks

    public static CastDevice getDevice(CastQueue queue) {
        return queue.device;
    }

    public static Cast.Listener getListener(CastQueue queue) {
        return queue.listener;
    }

    public static CastLogger getLogger() {
        return logger;
    }

    /**
     * Returns the live map, not a copy; this class locks on it for each change.
     */
    public static Map<String, CastChannel.SessionStatusCallback> getMessageListeners(CastQueue queue) {
        return queue.messageListeners;
    }

    /**
     * Tells the listener only when the text differs from the cached one by CastUtils.areEqual; an
     * unchanged status is dropped.
     */
    public static void handleApplicationStatus(CastQueue queue, ApplicationStatus status) {
        String text = status.getApplicationStatusText();
        if (!CastUtils.areEqual(text, queue.applicationStatus)) {
            queue.applicationStatus = text;
            queue.listener.onApplicationStatusChanged();
        }
    }

    public static void handleDeviceStatus(CastQueue queue, DeviceStatus status) {
        ApplicationMetadata metadata = status.getApplicationMetadata();
        if (!CastUtils.areEqual(metadata, queue.applicationMetadata)) {
            queue.applicationMetadata = metadata;
            queue.listener.onApplicationMetadataChanged(metadata);
        }
        // Volume and mute share one callback. For example, a status of 0.5 unmuted after 0.5 muted
        // changes only the mute state and still fires onVolumeChanged once.
        if (status.getVolume() != queue.volume || status.getMuteState() != queue.muted) {
            queue.volume = status.getVolume();
            queue.muted = status.getMuteState();
            queue.listener.onVolumeChanged();
        }
        // Starts at ACTIVE_INPUT_STATE_UNKNOWN, so the first status whose state differs from that
        // is reported.
        if (status.getActiveInputState() != queue.activeInputState) {
            queue.activeInputState = status.getActiveInputState();
            queue.listener.onActiveInputStateChanged(queue.activeInputState);
        }
        if (status.getStandbyState() != queue.standbyState) {
            queue.standbyState = status.getStandbyState();
            queue.listener.onStandbyStateChanged(queue.standbyState);
        }
    }

    // Requests

    // The controller's transactions by code: 13 (String, LaunchOptions) launches, 14 (String, String,
    // JoinOptions) joins, 5 (String) stops by session id, 17 () leaves, 12 and 11 (String) add and remove a namespace,
    // 7 (double, double, boolean) sets the level and 8 (boolean, double, boolean) the mute state.

    public final void launchApplication(String applicationId, LaunchOptions options, BaseImplementation.ResultHolder holder) throws RemoteException {
        // If the call throws, the holder stays stored until the next launch answer, failure or
        // disconnect.
        pendingLaunch = holder;
        connectedController().registerNamespace(applicationId, options);
    }

    public final void joinApplication(String applicationId, @Nullable String sessionId, @Nullable JoinOptions options,
                                      BaseImplementation.ResultHolder holder) throws RemoteException {
        // Shares pendingLaunch with launchApplication, so onApplicationConnected answers whichever
        // ran last.
        pendingLaunch = holder;
        connectedController().launchApplication(applicationId, sessionId, options);
    }

    public final void stopSession(String sessionId, BaseImplementation.ResultHolder<Status> holder) throws RemoteException {
        // Resolved by onStopApplicationResult, or with success if the application is cleared
        // first.
        pendingStop = holder;
        connectedController().setApplicationMessage(sessionId);
    }

    public final void leaveApplication(BaseImplementation.ResultHolder<Status> holder) throws RemoteException {
        pendingStop = holder;
        connectedController().stopSession();
    }

    public final void sendMessage(String namespace, String message, BaseImplementation.ResultHolder<Status> holder) throws RemoteException {
        CastDeviceControllerProxy target = connectedController();
        // Ids grow from 1 and key the holder that onMessageResult later resolves. The connection
        // is checked before an id is taken, so a throw there uses none.
        long id = ++messageId;
        synchronized (pendingMessages) {
            pendingMessages.put(id, holder);
        }
        // If this throws, the holder stays in pendingMessages until a disconnect cancels it.
        target.sendMessage(namespace, message, id);
    }

    public final void removeMessageCallbacks(String namespace) throws RemoteException {
        // The namespace is checked and its callback dropped before the connection check, so a call
        // while disconnected still forgets the callback before throwing.
        LogUtils.validateNamespace(namespace);
        synchronized (messageListeners) {
            messageListeners.remove(namespace);
        }
        connectedController().unregisterNamespace(namespace);
    }

    public final void subscribeToNamespace(String namespace, CastChannel.SessionStatusCallback callback) throws RemoteException {
        LogUtils.validateNamespace(namespace);
        synchronized (messageListeners) {
            // A second callback for the same namespace replaces the first.
            messageListeners.put(namespace, callback);
        }
        connectedController().requestStatus(namespace);
    }

    public final void setVolume(double level) throws RemoteException {
        // NaN and infinite levels are refused before any remote call; the cached volume and mute
        // state go along with the new level.
        if (Double.isInfinite(level) || Double.isNaN(level)) {
            throw new IllegalArgumentException("Volume cannot be " + level);
        }
        connectedController().setVolumeWithStep(level, volume, muted);
    }

    public final void setMute(boolean mute) throws RemoteException {
        // Passes the cached volume and mute state along with the requested one.
        connectedController().setVolume(mute, volume, muted);
    }

    public final void resetSession() throws RemoteException {
        connectedController().requestDeviceStatus();
    }

    /**
     * These getters return values cached from the last answers or statuses, and throw while
     * disconnected.
     */
    @Nullable
    public final String getSessionId() {
        checkConnectedState();
        return sessionId;
    }

    @Nullable
    public final ApplicationMetadata getActiveMediaSession() {
        checkConnectedState();
        return applicationMetadata;
    }

    public final int getStreamCount() {
        checkConnectedState();
        return activeInputState;
    }

    public final int getRemoteCount() {
        checkConnectedState();
        return standbyState;
    }

    public final boolean isMute() {
        checkConnectedState();
        return muted;
    }

    public final double getVolume() {
        checkConnectedState();
        return volume;
    }

    // Answers, called on the handler by CastQueueOwner

    final void onApplicationConnected(ApplicationMetadata metadata, String sessionId, String applicationStatus, boolean wasLaunched) {
        this.applicationMetadata = metadata;
        this.applicationStatus = applicationStatus;
        this.sessionId = sessionId;
        BaseImplementation.ResultHolder holder = pendingLaunch;
        pendingLaunch = null;
        // pendingLaunch is taken and cleared before resolving, so a repeated answer finds null and
        // sets nothing.
        if (holder != null) {
            holder.setResult(new CastResult(Status.RESULT_SUCCESS, metadata, sessionId, applicationStatus, wasLaunched));
        }
    }

    final void onApplicationConnectionFailed(int statusCode) {
        BaseImplementation.ResultHolder holder = pendingLaunch;
        pendingLaunch = null;
        if (holder != null) {
            // The failed result carries only the status code, with no application data.
            holder.setResult(new StatusResult(null, new Status(statusCode)));
        }
    }

    final void onStopApplicationResult(int statusCode) {
        BaseImplementation.ResultHolder<Status> holder = pendingStop;
        pendingStop = null;
        if (holder != null) {
            holder.setResult(new Status(statusCode));
        }
    }

    /**
     * The stop holder gets the leave's own code first, so clearApplication then finds nothing to
     * mark as succeeded.
     */
    final void onLeaveApplicationResult(int statusCode) {
        onStopApplicationResult(statusCode);
        clearApplication();
    }

    final void onApplicationDisconnected() {
        clearApplication();
    }

    final void onMessageResult(long id, int statusCode) {
        BaseImplementation.ResultHolder<Status> holder;
        synchronized (pendingMessages) {
            holder = pendingMessages.remove(id);
        }
        if (holder != null) {
            holder.setResult(new Status(statusCode));
        }
    }

    /**
     * Same teardown as disconnect, except the controller is not told and the callbacks hear of the
     * suspension with the given code.
     */
    final void onDisconnected(int statusCode) {
        connected = false;
        controller = null;
        onApplicationConnectionFailed(CommonStatusCodes.CANCELED);
        clearApplication();
        connectionCallbacks.onConnectionSuspended(statusCode);
    }

    private void clearApplication() {
        applicationMetadata = null;
        applicationStatus = null;
        sessionId = null;
        // Taken and cleared first, so a stop still waiting when the application goes away counts
        // as succeeded.
        BaseImplementation.ResultHolder<Status> stop = pendingStop;
        pendingStop = null;
        if (stop != null) {
            stop.setResult(Status.RESULT_SUCCESS);
        }
        Map<Long, BaseImplementation.ResultHolder<Status>> messages;
        synchronized (pendingMessages) {
            // Copied and cleared under the lock, then each holder is told CANCELED outside it, so
            // no result callback runs while the lock is held.
            messages = new HashMap<>(pendingMessages);
            pendingMessages.clear();
        }
        for (BaseImplementation.ResultHolder<Status> holder : messages.values()) {
            holder.setResult(new Status(CommonStatusCodes.CANCELED));
        }
    }

    private CastDeviceControllerProxy connectedController() {
        checkConnectedState();
        return controller;
    }

    private void checkConnectedState() {
        // Both must hold, since after a failed connect the controller exists but connected is
        // false.
        if (!connected || controller == null) {
            throw new IllegalStateException("Not connected to a device");
        }
    }
}
