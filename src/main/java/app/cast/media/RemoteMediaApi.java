/*
 * Implements the cast channel API over a GoogleApiClient. Launch, join, stop, send and disconnect
 * each build one request object per call and pass it to gac.execute, which returns the
 * PendingResult. State getters and setters fetch the CastQueue registered under
 * CastConstants.sessionCallbacks and call it directly on the caller's thread. Several launch
 * variants share launchApplicationInternal, so a change there affects all of them.
 */
package app.cast.media;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import java.io.IOException;

import cast.CastConstants;

import com.google.android.gms.cast.ApplicationMetadata;
import androidx.annotation.Nullable;
import cast.CastQueue;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.internal.ShowFirstParty;

/**
 * Methods returning PendingResult wrap a request object and pass it to gac.execute. The getters and setters
 * instead call the service obtained from gac.getClient directly.
 */
public final class RemoteMediaApi implements CastChannel.Api {

    /**
     * Shared path for joinApplicationById, launchApplication and launchDefaultApplication; it
     * builds an ApplicationRequest from the application id and the session id, either of which may
     * be null.
     */
    @ShowFirstParty
    public final PendingResult launchApplicationInternal(GoogleApiClient gac, @Nullable String applicationId, @Nullable String sessionId, @Nullable JoinOptions joinSettings) {
        return gac.execute(new ApplicationRequest(this, gac, applicationId, sessionId, null));
    }

    /**
     * Turns the relaunch flag into LaunchOptions from a fresh builder, so every other option keeps
     * the builder's default, then sends the same request type as launchApplicationWithOptions.
     */
    @Override
    @Deprecated
    public final PendingResult<CastChannel.LaunchResult> joinSession(GoogleApiClient gac, String applicationId, boolean relaunch) {
        LaunchOptions.LaunchOptionsBuilder launchSettingsBuilder = new LaunchOptions.LaunchOptionsBuilder();
        launchSettingsBuilder.setRelaunchIfRunning(relaunch);
        LaunchOptions launchSettings = launchSettingsBuilder.build();
        return gac.execute(new LaunchApplicationRequest(this, gac, applicationId, launchSettings));
    }

    /**
     * Uses its own JoinApplicationRequest carrying only the application id; it does not go through
     * launchApplicationInternal.
     */
    @Override
    public final PendingResult<CastChannel.LaunchResult> joinApplication(GoogleApiClient gac, String applicationId) {
        return gac.execute(new JoinApplicationRequest(this, gac, applicationId));
    }

    @Override
    public final PendingResult<CastChannel.LaunchResult> joinApplicationById(GoogleApiClient gac, String applicationId, String sessionId) {
        // With a null sessionId, this produces the same request as launchApplication.
        return launchApplicationInternal(gac, applicationId, sessionId, null);
    }

    @Override
    public final PendingResult<CastChannel.LaunchResult> launchApplication(GoogleApiClient gac, String applicationId) {
        // Same as joinApplicationById with a null session id.
        return launchApplicationInternal(gac, applicationId, null, null);
    }

    @Override
    public final PendingResult<CastChannel.LaunchResult> launchApplicationWithOptions(GoogleApiClient gac, String applicationId, LaunchOptions launchSettings) {
        return gac.execute(new LaunchApplicationRequest(this, gac, applicationId, launchSettings));
    }

    @Override
    public final PendingResult<CastChannel.LaunchResult> launchDefaultApplication(GoogleApiClient gac) {
        // Passes null for the application id as well as for the session id.
        return launchApplicationInternal(gac, null, null, null);
    }

    @Override
    public final PendingResult<Status> stopSession(GoogleApiClient gac) {
        // Passes no session id; SessionStopRequest sends an empty string to the service.
        // stopSessionById instead rejects a null or empty id with status 2001 before calling the
        // service.
        return gac.execute(new SessionStopRequest(this, gac));
    }

    @Override
    public final PendingResult<Status> stopSessionById(GoogleApiClient gac, String sessionId) {
        return gac.execute(new SessionIdRequest(this, gac, sessionId));
    }

    @Override
    @Nullable
    public final String getSessionId(GoogleApiClient gac) throws IllegalStateException {
        // This getter and those below return what the CastQueue reports at call time, with no
        // request object or PendingResult involved.
        return ((CastQueue) gac.getClient(CastConstants.sessionCallbacks)).getSessionId();
    }

    @Override
    @Nullable
    public final ApplicationMetadata getActiveMediaSession(GoogleApiClient gac) throws IllegalStateException {
        return ((CastQueue) gac.getClient(CastConstants.sessionCallbacks)).getActiveMediaSession();
    }

    @Override
    public final int getStreamCount(GoogleApiClient gac) throws IllegalStateException {
        return ((CastQueue) gac.getClient(CastConstants.sessionCallbacks)).getStreamCount();
    }

    @Override
    public final int getRemoteCount(GoogleApiClient gac) throws IllegalStateException {
        return ((CastQueue) gac.getClient(CastConstants.sessionCallbacks)).getRemoteCount();
    }

    @Override
    public final boolean isMute(GoogleApiClient gac) throws IllegalStateException {
        return ((CastQueue) gac.getClient(CastConstants.sessionCallbacks)).isMute();
    }

    @Override
    public final double getVolume(GoogleApiClient gac) throws IllegalStateException {
        return ((CastQueue) gac.getClient(CastConstants.sessionCallbacks)).getVolume();
    }

    @Override
    public final PendingResult<Status> sendMessage(GoogleApiClient gac, String namespace, String message) {
        return gac.execute(new SendMessageRequest(this, gac, namespace, message));
    }

    @Override
    public final void setVolume(GoogleApiClient gac, double volume) throws IOException, IllegalArgumentException, IllegalStateException {
        // A RemoteException becomes an IOException with only the text "service error";
        // IllegalArgumentException and IllegalStateException are not caught and pass through
        // unchanged.
        try {
            ((CastQueue) gac.getClient(CastConstants.sessionCallbacks)).setVolume(volume);
        } catch (RemoteException e) {
            throw new IOException("service error");
        }
    }

    @Override
    public final void setMute(GoogleApiClient gac, boolean mute) throws IOException, IllegalStateException {
        try {
            ((CastQueue) gac.getClient(CastConstants.sessionCallbacks)).setMute(mute);
        } catch (RemoteException e) {
            throw new IOException("service error");
        }
    }

    @Override
    public final void resetSession(GoogleApiClient gac) throws IOException, IllegalStateException {
        try {
            ((CastQueue) gac.getClient(CastConstants.sessionCallbacks)).resetSession();
        } catch (RemoteException e) {
            throw new IOException("service error");
        }
    }

    @Override
    public final void sendTextMessage(GoogleApiClient gac, String message) throws IOException, IllegalArgumentException {
        // Hands the message string to the queue's removeMessageCallbacks, with the same
        // RemoteException-to-IOException conversion as the setters.
        try {
            ((CastQueue) gac.getClient(CastConstants.sessionCallbacks)).removeMessageCallbacks(message);
        } catch (RemoteException e) {
            throw new IOException("service error");
        }
    }

    @Override
    public final void subscribeToNamespace(GoogleApiClient gac, String namespace, CastChannel.SessionStatusCallback callback) throws IOException, IllegalStateException {
        // The callback is passed straight to the queue with the namespace; this class keeps no
        // reference to it.
        try {
            ((CastQueue) gac.getClient(CastConstants.sessionCallbacks)).subscribeToNamespace(namespace, callback);
        } catch (RemoteException e) {
            throw new IOException("service error");
        }
    }

    @Override
    public final PendingResult<Status> disconnect(GoogleApiClient gac) {
        // Goes through gac.execute like the other request methods, so a failure arrives as the
        // PendingResult's status, not as an exception from this call.
        return gac.execute(new DisconnectRequest(this, gac));
    }
}
