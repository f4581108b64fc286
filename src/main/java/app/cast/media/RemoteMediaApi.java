package app.cast.media;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import java.io.IOException;

/**
 * Methods returning bc.n_2 wrap a request object and pass it to gac.m. The getters and setters
 * instead call the service obtained from gac.o directly.
 */
public final class RemoteMediaApi implements CastChannel.Api {

    @fc.d0_2
    public final bc.n_2 launchApplicationInternal(bc.k_2 gac, @g.o0_2 String applicationId, @g.o0_2 String sessionId, @g.o0_2 JoinSettings joinSettings) {
        return gac.m(new ApplicationRequest(this, gac, applicationId, sessionId, null));
    }

    @Override
    @Deprecated
    public final bc.n_2<CastChannel.LaunchResult> joinSession(bc.k_2 gac, String applicationId, boolean relaunch) {
        // This goes through LaunchApplicationRequest, like launchApplicationWithOptions, with only
        // relaunchIfRunning set from relaunch.
        LaunchSettings.Builder launchSettingsBuilder = new LaunchSettings.Builder();
        launchSettingsBuilder.setRelaunchIfRunning(relaunch);
        LaunchSettings launchSettings = launchSettingsBuilder.build();
        return gac.m(new LaunchApplicationRequest(this, gac, applicationId, launchSettings));
    }

    @Override
    public final bc.n_2<CastChannel.LaunchResult> joinApplication(bc.k_2 gac, String applicationId) {
        // This uses JoinApplicationRequest, while joinApplicationById reuses the launch path with
        // a session id.
        return gac.m(new JoinApplicationRequest(this, gac, applicationId));
    }

    @Override
    public final bc.n_2<CastChannel.LaunchResult> joinApplicationById(bc.k_2 gac, String applicationId, String sessionId) {
        return launchApplicationInternal(gac, applicationId, sessionId, null);
    }

    @Override
    public final bc.n_2<CastChannel.LaunchResult> launchApplication(bc.k_2 gac, String applicationId) {
        return launchApplicationInternal(gac, applicationId, null, null);
    }

    @Override
    public final bc.n_2<CastChannel.LaunchResult> launchApplicationWithOptions(bc.k_2 gac, String applicationId, LaunchSettings launchSettings) {
        return gac.m(new LaunchApplicationRequest(this, gac, applicationId, launchSettings));
    }

    @Override
    public final bc.n_2<CastChannel.LaunchResult> launchDefaultApplication(bc.k_2 gac) {
        return launchApplicationInternal(gac, null, null, null);
    }

    @Override
    public final bc.n_2<Status> stopSession(bc.k_2 gac) {
        // Unlike stopSessionById, no session id is given here; SessionStopRequest supplies an
        // empty one.
        return gac.m(new SessionStopRequest(this, gac));
    }

    @Override
    public final bc.n_2<Status> stopSessionById(bc.k_2 gac, String sessionId) {
        return gac.m(new SessionIdRequest(this, gac, sessionId));
    }

    @Override
    @g.o0_2
    public final String getSessionId(bc.k_2 gac) throws IllegalStateException {
        return ((xb.u0_2) gac.o(xb.n_2.a)).i1();
    }

    @Override
    @g.o0_2
    public final ReceiverAppMetadata getActiveMediaSession(bc.k_2 gac) throws IllegalStateException {
        return ((xb.u0_2) gac.o(xb.n_2.a)).c1();
    }

    @Override
    public final int getStreamCount(bc.k_2 gac) throws IllegalStateException {
        return ((xb.u0_2) gac.o(xb.n_2.a)).a1();
    }

    @Override
    public final int getRemoteCount(bc.k_2 gac) throws IllegalStateException {
        return ((xb.u0_2) gac.o(xb.n_2.a)).b1();
    }

    @Override
    public final boolean isMute(bc.k_2 gac) throws IllegalStateException {
        return ((xb.u0_2) gac.o(xb.n_2.a)).R0();
    }

    @Override
    public final double getVolume(bc.k_2 gac) throws IllegalStateException {
        return ((xb.u0_2) gac.o(xb.n_2.a)).Z0();
    }

    @Override
    public final bc.n_2<Status> sendMessage(bc.k_2 gac, String namespace, String message) {
        return gac.m(new SendMessageRequest(this, gac, namespace, message));
    }

    @Override
    public final void setVolume(bc.k_2 gac, double volume) throws IOException, IllegalArgumentException, IllegalStateException {
        // A RemoteException surfaces only as IOException("service error"), and the original
        // exception is not chained as its cause. setMute, resetSession, sendTextMessage and
        // subscribeToNamespace behave the same way.
        try {
            ((xb.u0_2) gac.o(xb.n_2.a)).O0(volume);
        } catch (RemoteException e) {
            throw new IOException("service error");
        }
    }

    @Override
    public final void setMute(bc.k_2 gac, boolean mute) throws IOException, IllegalStateException {
        try {
            ((xb.u0_2) gac.o(xb.n_2.a)).N0(mute);
        } catch (RemoteException e) {
            throw new IOException("service error");
        }
    }

    @Override
    public final void resetSession(bc.k_2 gac) throws IOException, IllegalStateException {
        try {
            ((xb.u0_2) gac.o(xb.n_2.a)).J0();
        } catch (RemoteException e) {
            throw new IOException("service error");
        }
    }

    @Override
    public final void sendTextMessage(bc.k_2 gac, String message) throws IOException, IllegalArgumentException {
        try {
            ((xb.u0_2) gac.o(xb.n_2.a)).I0(message);
        } catch (RemoteException e) {
            throw new IOException("service error");
        }
    }

    @Override
    public final void subscribeToNamespace(bc.k_2 gac, String namespace, CastChannel.MessageCallback callback) throws IOException, IllegalStateException {
        try {
            ((xb.u0_2) gac.o(xb.n_2.a)).M0(namespace, callback);
        } catch (RemoteException e) {
            throw new IOException("service error");
        }
    }

    @Override
    public final bc.n_2<Status> disconnect(bc.k_2 gac) {
        return gac.m(new DisconnectRequest(this, gac));
    }
}
