/*
 * Groups the sender-side contracts for a receiver application. LaunchResult carries the session id
 * of a launch or join, and SessionStatusCallback receives namespace messages. Api covers
 * launching, joining and stopping applications, reading and changing volume and mute, and sending
 * or subscribing to messages, each against the device behind a GoogleApiClient.
 */
package app.cast.media;

import androidx.annotation.Nullable;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import java.io.IOException;

/**
 * The channel of a sender to a receiver application.
 */
public final class CastChannel {
    /**
     * Never instantiated; the class only holds the nested types.
     */
    private CastChannel() {}

    /** The outcome of launching or joining a receiver application. */
    public interface LaunchResult extends Result {
        /**
         * Null when no session id is available for the outcome.
         */
        @Nullable
        String getSessionId();
    }

    /** Receives the messages of a namespace: the device, the namespace and the message. */
    public interface SessionStatusCallback {
        /**
         * The namespace passed back is the one subscribed through subscribeToNamespace.
         */
        void onSessionStatusChanged(CastDevice castDevice, String namespace, String message);
    }

    /** Applications and messages on the device of a GoogleApiClient. */
    public interface Api {
        /**
         * The methods returning PendingResult complete asynchronously with a LaunchResult or
         * Status. The void methods further down act at once and report failure by throwing.
         */
        PendingResult<LaunchResult> joinSession(GoogleApiClient gac, String applicationId, boolean relaunch);

        PendingResult<LaunchResult> joinApplication(GoogleApiClient gac, String applicationId);

        /**
         * Unlike joinApplication, this names the session to join as well as the application.
         */
        PendingResult<LaunchResult> joinApplicationById(GoogleApiClient gac, String applicationId, String sessionId);

        PendingResult<LaunchResult> launchApplication(GoogleApiClient gac, String applicationId);

        PendingResult<LaunchResult> launchApplicationWithOptions(GoogleApiClient gac, String applicationId, LaunchOptions launchOptions);

        PendingResult<LaunchResult> launchDefaultApplication(GoogleApiClient gac);

        /**
         * stopSession takes no id, while stopSessionById names the session to stop.
         */
        PendingResult<Status> stopSession(GoogleApiClient gac);

        PendingResult<Status> stopSessionById(GoogleApiClient gac, String sessionId);

        @Nullable
        String getSessionId(GoogleApiClient gac) throws IllegalStateException;

        @Nullable
        ApplicationMetadata getActiveMediaSession(GoogleApiClient gac) throws IllegalStateException;

        int getStreamCount(GoogleApiClient gac) throws IllegalStateException;

        int getRemoteCount(GoogleApiClient gac) throws IllegalStateException;

        boolean isMute(GoogleApiClient gac) throws IllegalStateException;

        double getVolume(GoogleApiClient gac) throws IllegalStateException;

        PendingResult<Status> sendMessage(GoogleApiClient gac, String namespace, String message);

        /**
         * Besides I/O and state failures, this is declared to reject an unacceptable volume with
         * IllegalArgumentException.
         */
        void setVolume(GoogleApiClient gac, double volume) throws IOException, IllegalArgumentException, IllegalStateException;

        void setMute(GoogleApiClient gac, boolean mute) throws IOException, IllegalStateException;

        void resetSession(GoogleApiClient gac) throws IOException, IllegalStateException;

        void sendTextMessage(GoogleApiClient gac, String message) throws IOException, IllegalArgumentException;

        /**
         * Registers the callback that receives the messages of this namespace.
         */
        void subscribeToNamespace(GoogleApiClient gac, String namespace, SessionStatusCallback callback) throws IOException, IllegalStateException;

        PendingResult<Status> disconnect(GoogleApiClient gac);
    }
}
