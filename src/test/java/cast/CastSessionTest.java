/*
 * Runs the cast API as a sender would, against a device added through CastDeviceStandIn, from
 * session start to session end. A CastContextHost gets options and one session provider for the
 * receiver application id. A dynamic proxy records each SessionListener2 callback by name, so the
 * order of session events can be checked. A separate API client then joins the application and
 * drives a RemoteMediaController through load, seek, volume and queue append. Ending the session
 * must fire the end events only once, and later media requests must fail. The await and waitFor
 * helpers pump the main looper between short sleeps.
 */
package cast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import app.cast.media.CastApi;
import app.cast.media.CastChannel;
import app.cast.media.CastClientFactory;
import app.cast.media.RemoteMediaApi;
import app.cast.media.RemoteMediaController;
import app.cast.media.RemoteMediaController.RemoteMediaResult;

import cast.session.CastContextHost;
import cast.session.CastOptions;
import cast.session.CastOptionsProvider;
import cast.session.CastSessionHost;
import cast.session.ISessionManager;
import cast.session.SessionListener2;
import cast.session.SessionProvider;
import cast.session.TypedSessionListenerStub;

import com.google.android.gms.cast.Cast;
import com.google.android.gms.cast.CastMediaControlIntent;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.internal.cast.CastApiClientStandIn;
import com.google.android.gms.internal.cast.CastDeviceStandIn;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/** The cast API as a sender uses it, against the stand-in device. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CastSessionTest {
    private static final String APP_ID = "CC1AD845";
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void sessionPlaysMediaAndEnds() throws Exception {
        // Each test adds a device under its own id.
        CastDeviceStandIn device = CastDeviceStandIn.add("device-1", "Living room");
        CastOptions options = new CastOptions.Builder().setReceiverApplicationId(APP_ID).build();
        CastContextHost castContext = new CastContextHost(app, new CastOptionsProvider() {
            @Override
            public CastOptions getCastOptions(Context ctx) {
                return options;
            }

            @Override
            public List<SessionProvider> getAdditionalSessionProviders(Context ctx) {
                // The provider's category is derived from the same application id that the options
                // carry.
                return Collections.singletonList(new SessionProvider(ctx, CastMediaControlIntent.categoryForCast(APP_ID)) {
                    @Override
                    public CastSessionHost createSession(String sessionId) {
                        // Each created session gets the session id it is asked for and the same
                        // options object.
                        return new CastSessionHost(getAppContext(), getSessionCategory(), sessionId, options);
                    }

                    @Override
                    public boolean isSessionEnabled() {
                        return true;
                    }
                });
            }
        });
        ISessionManager sessionManager = castContext.getCastContext().getSessionManager();
        // The list is synchronized so that adds from the listener and reads from waitFor stay
        // consistent, whichever thread fires the callbacks.
        List<String> events = Collections.synchronizedList(new ArrayList<>());
        // Every listener call lands in this handler. Calls with two or more arguments append the
        // second one, giving "onSessionStarted:<id>" and "onSessionEnded:<error>". Single-argument
        // calls such as onSessionStarting record only the method name.
        SessionListener2<CastSessionHost> listener = (SessionListener2<CastSessionHost>) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {SessionListener2.class},
                (proxy, method, args) -> events.add(method.getName() + (args.length > 1 ? ":" + args[1] : "")));
        sessionManager.addSessionManagerListener(new TypedSessionListenerStub(listener, CastSessionHost.class));

        Bundle extras = new Bundle();
        // The device goes into the extras that onSessionInfo takes. This call alone starts the
        // session, as the next two events show.
        device.getCastDevice().putInBundle(extras);
        sessionManager.onSessionInfo(extras);
        waitFor(() -> events.size() == 2);
        assertEquals("onSessionStarting", events.get(0));
        assertTrue(events.get(1), events.get(1).startsWith("onSessionStarted:"));
        // The id after the prefix must later match the one the joined application reports.
        String sessionId = events.get(1).substring("onSessionStarted:".length());
        assertNotNull(castContext.getCurrentSession());

        // A second client, separate from the session manager, connects to the same device to send
        // media commands.
        GoogleApiClient apiClient = new CastApiClientStandIn(app, new CastClientFactory(), new CastApi.Options(device.getCastDevice(), new Cast.Listener()));
        apiClient.connect();
        waitFor(apiClient::isConnected);
        RemoteMediaApi castApi = new RemoteMediaApi();
        // The session id reported on joining must be the one the session manager announced, so
        // both sides reach the same running application.
        CastChannel.LaunchResult joined = await(castApi.joinApplication(apiClient, APP_ID));
        assertEquals(sessionId, joined.getSessionId());
        assertEquals(APP_ID, ((CastApi.Result) joined).getSource().getApplicationId());

        RemoteMediaController controller = new RemoteMediaController();
        // The controller's getters are checked after each request below, so the controller is
        // subscribed before any request is sent.
        castApi.subscribeToNamespace(apiClient, RemoteMediaController.LOG_TAG, controller);
        MediaInfo song = new MediaInfo.Builder("https://example.com/song.mp3").setContentType("audio/mpeg")
                .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED).setStreamDuration(180_000).build();
        // Each request's result must carry status code 0 before its effect is checked through the
        // controller.
        assertEquals(0, await(controller.loadMediaAutoplay(apiClient, song, false)).getStatus().getStatusCode());
        assertEquals("https://example.com/song.mp3", controller.getMediaInfo().getContentId());
        assertEquals(0, await(controller.seekTo(apiClient, 30_000)).getStatus().getStatusCode());
        assertEquals(30_000, controller.getStreamPosition());
        assertEquals(0, await(controller.setVolume(apiClient, 0.25)).getStatus().getStatusCode());
        assertEquals(0.25, controller.getMediaStatus().getStreamVolume(), 0);
        MediaQueueItem next = new MediaQueueItem.Builder(new MediaInfo.Builder("https://example.com/next.mp3")
                .setContentType("audio/mpeg").setStreamType(MediaInfo.STREAM_TYPE_BUFFERED).build()).build();
        assertEquals(0, await(controller.queueAppendItem(apiClient, next, new JSONObject())).getStatus().getStatusCode());
        // The one loaded item plus the appended one make a queue of 2.
        assertEquals(2, controller.getMediaStatus().getQueueItemCount());

        // notifyState(true, true) ends the session. The wait also requires the API client to have
        // lost its session id, so both sides see the end.
        sessionManager.notifyState(true, true);
        waitFor(() -> events.size() == 4 && castApi.getSessionId(apiClient) == null);
        assertEquals("onSessionEnding", events.get(2));
        assertEquals("onSessionEnded:0", events.get(3));
        // The looper keeps being pumped for about 200 ms more, so a duplicate end event would have
        // time to show up in the count.
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertEquals("the session ends once", 4, events.size());
        assertNull(castContext.getCurrentSession());
        // The receiver application is gone: the request reports APPLICATION_NOT_RUNNING.
        assertEquals(2005, await(controller.seekTo(apiClient, 0)).getStatus().getStatusCode());
    }

    @Test
    public void requestWithoutMediaSessionFails() throws Exception {
        // This is a fresh device with no session, where nothing has been joined or loaded.
        CastDeviceStandIn device = CastDeviceStandIn.add("device-2", "Kitchen");
        GoogleApiClient apiClient = new CastApiClientStandIn(app, new CastClientFactory(), new CastApi.Options(device.getCastDevice(), new Cast.Listener()));
        apiClient.connect();
        waitFor(apiClient::isConnected);
        // The seek is sent without joining or subscribing, and it must complete with
        // STATUS_FAILED.
        RemoteMediaResult result = await(new RemoteMediaController().seekTo(apiClient, 1_000));
        assertEquals(RemoteMediaController.STATUS_FAILED, result.getStatus().getStatusCode());
    }

    private static <R extends Result> R await(PendingResult<R> pending) throws InterruptedException {
        AtomicReference<R> result = new AtomicReference<>();
        // The callback stores the result. Since null means no result yet, await returns only once
        // a non-null result has arrived.
        pending.setResultCallback(result::set);
        waitFor(() -> result.get() != null);
        return result.get();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // The loop runs at most 300 rounds, each running the main looper's pending work and then
        // sleeping 10 ms, so about three seconds of real time.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        // The condition is checked once more after the loop, so one that never held fails with
        // "timed out".
        assertTrue("timed out", done.getAsBoolean());
    }
}
