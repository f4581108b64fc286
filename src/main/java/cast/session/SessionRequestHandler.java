/*
 * Carries out session requests against the host's CastClient: launching an application with
 * options, sending a message on a namespace, stopping an application, and updating route state.
 * The three client methods share a guard that returns without action when the host has no client
 * or the client is not connected. Each then wraps its work in a TaskApiCall with its own method
 * key and submits it through doWrite. Launch and message results go to completion callbacks; the
 * stop request has none.
 */
package cast.session;

import app.cast.media.CastClient;
import app.cast.media.ChannelOperation;
import app.cast.media.LaunchOptions;
import cast.CastQueue;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class SessionRequestHandler extends ConnectionControllerStub {

    public final CastSessionHost host;

    public SessionRequestHandler(CastSessionHost host, SessionHostArgs args2) {
        this.host = host;
    }

    @Override
    public final void sendOptions(final String name, final LaunchOptions launchOptions) {
        if (CastSessionHost.getCastClient(this.host) == null || !CastSessionHost.getCastClient(this.host).isConnected()) {
            return;
        }
        final CastClient api = CastSessionHost.getCastClient(this.host);
        final TaskApiCall.Builder builder = TaskApiCall.builder();
        final CastClient client = (CastClient) api;
        // The lambda captures name and launchOptions and runs only when the call executes,
        // receiving the connection and completion source from the API.
        client.doWrite(builder.run((RemoteCall<CastQueue, TaskCompletionSource>) (connection, completion) -> client.launchApplication(name, launchOptions, connection, completion)).setMethodKey(8406).build())
                .addOnCompleteListener(new LaunchApplicationCallback(this));
    }

    @Override
    public final void sendCustomData(final String namespace, final String message) {
        if (CastSessionHost.getCastClient(this.host) == null || !CastSessionHost.getCastClient(this.host).isConnected()) {
            return;
        }
        final CastClient api = CastSessionHost.getCastClient(this.host);
        final TaskApiCall.Builder builder = TaskApiCall.builder();
        final CastClient client = (CastClient) api;
        client.doWrite(builder.run(new ChannelOperation(client, namespace, message, null)).setMethodKey(8407).build()).addOnCompleteListener(new JoinApplicationCallback(this));
    }

    @Override
    public final void setRouteState(final int state) {
        // Unlike the other methods, this needs no connected client; it only updates host state.
        CastSessionHost.updateState(host, state);
    }

    @Override
    public final void setSessionId(final String name) {
        if (CastSessionHost.getCastClient(this.host) == null || !CastSessionHost.getCastClient(this.host).isConnected()) {
            return;
        }
        final CastClient api = CastSessionHost.getCastClient(this.host);
        final TaskApiCall.Builder builder = TaskApiCall.builder();
        final CastClient client = (CastClient) api;
        client.doWrite(builder.run((RemoteCall<CastQueue, TaskCompletionSource>) (connection, completion) -> client.stopApplication(name, connection, completion)).setMethodKey(8409).build());
    }
}
