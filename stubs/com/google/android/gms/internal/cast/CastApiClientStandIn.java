// Stand-in for the GoogleApiClient that GoogleApiClient.Builder builds for Cast.API: that one needs
// Play services. This one builds its single client with the given builder, connects it on the main
// looper and runs each call on it.
package com.google.android.gms.internal.cast;

import android.content.Context;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.internal.ClientSettings;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Builds one Api.Client from the given builder on the main looper, keeps connecting and connected
 * flags from its callbacks, relays them to the registered listeners, and runs each call on that
 * client only while connected.
 */
public final class CastApiClientStandIn extends GoogleApiClient {
    private final Context context;
    private final Api.Client client;
    private final List<ConnectionCallbacks> callbacks = new CopyOnWriteArrayList<>();
    private final List<OnConnectionFailedListener> failedListeners = new CopyOnWriteArrayList<>();
    private boolean connecting;
    private boolean connected;

    @SuppressWarnings("unchecked")
    public CastApiClientStandIn(Context context, Api.AbstractClientBuilder builder, Object options) {
        this.context = context;
        ConnectionCallbacks relay = new ConnectionCallbacks() {
            @Override
            public void onConnected(@Nullable Bundle hint) {
                connecting = false;
                connected = true;
                for (ConnectionCallbacks c : callbacks) {
                    c.onConnected(hint);
                }
            }

            @Override
            public void onConnectionSuspended(int cause) {
                connected = false;
                for (ConnectionCallbacks c : callbacks) {
                    c.onConnectionSuspended(cause);
                }
            }
        };
        OnConnectionFailedListener failed = this::failed;
        this.client = builder.buildClient(context, Looper.getMainLooper(), ClientSettings.createDefault(context), options, relay, failed);
    }

    private void failed(ConnectionResult result) {
        connecting = false;
        connected = false;
        for (OnConnectionFailedListener l : failedListeners) {
            l.onConnectionFailed(result);
        }
    }

    @Override
    public void connect() {
        if (connected || connecting) {
            return;
        }
        connecting = true;
        client.connect(result -> {
            if (result.isSuccess()) {
                client.getRemoteService(null, Collections.emptySet());
            } else {
                failed(result);
            }
        });
    }

    @Override
    public void disconnect() {
        connecting = false;
        connected = false;
        client.disconnect();
    }

    @Override
    public void reconnect() {
        disconnect();
        connect();
    }

    @Override
    public boolean isConnected() {
        return connected;
    }

    @Override
    public boolean isConnecting() {
        return connecting;
    }

    /** Runs the call on the client; without a connection it fails as GoogleApiClient does. */
    @Override
    public <A extends Api.AnyClient, T extends BaseImplementation.ApiMethodImpl<? extends Result, A>> T execute(@NonNull T call) {
        if (!connected) {
            throw new IllegalStateException("GoogleApiClient is not connected yet.");
        }
        try {
            call.run((A) client);
        } catch (DeadObjectException e) {
            // run() has failed the call's result already.
        }
        return call;
    }

    @Override
    public <A extends Api.AnyClient, R extends Result, T extends BaseImplementation.ApiMethodImpl<R, A>> T enqueue(@NonNull T call) {
        // GoogleApiClient queues a call made before the connection completes; this one runs it at
        // once, so it throws when not connected.
        return execute(call);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <C extends Api.Client> C getClient(@NonNull Api.AnyClientKey<C> key) {
        // The key is ignored: the one client comes back for any API.
        return (C) client;
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public Looper getLooper() {
        return Looper.getMainLooper();
    }

    @Override
    public boolean hasConnectedApi(@NonNull Api<?> api) {
        // The api argument is ignored here, unlike GoogleApiClient, which answers for the given
        // API.
        return connected;
    }

    @NonNull
    @Override
    public ConnectionResult getConnectionResult(@NonNull Api<?> api) {
        return connected ? ConnectionResult.RESULT_SUCCESS : new ConnectionResult(ConnectionResult.CANCELED);
    }

    @Override
    public void registerConnectionCallbacks(@NonNull ConnectionCallbacks listener) {
        callbacks.add(listener);
    }

    @Override
    public void unregisterConnectionCallbacks(@NonNull ConnectionCallbacks listener) {
        callbacks.remove(listener);
    }

    @Override
    public boolean isConnectionCallbacksRegistered(@NonNull ConnectionCallbacks listener) {
        return callbacks.contains(listener);
    }

    @Override
    public void registerConnectionFailedListener(@NonNull OnConnectionFailedListener listener) {
        failedListeners.add(listener);
    }

    @Override
    public void unregisterConnectionFailedListener(@NonNull OnConnectionFailedListener listener) {
        failedListeners.remove(listener);
    }

    @Override
    public boolean isConnectionFailedListenerRegistered(@NonNull OnConnectionFailedListener listener) {
        return failedListeners.contains(listener);
    }

    @NonNull
    @Override
    public ConnectionResult blockingConnect() {
        // GoogleApiClient blocks here until connected; this throws instead, as do the next three
        // methods.
        throw new UnsupportedOperationException("blockingConnect");
    }

    @NonNull
    @Override
    public ConnectionResult blockingConnect(long timeout, @NonNull TimeUnit unit) {
        throw new UnsupportedOperationException("blockingConnect");
    }

    @NonNull
    @Override
    public PendingResult<Status> clearDefaultAccountAndReconnect() {
        throw new UnsupportedOperationException("clearDefaultAccountAndReconnect");
    }

    @Override
    public void stopAutoManage(@NonNull FragmentActivity activity) {
        throw new UnsupportedOperationException("stopAutoManage");
    }

    @Override
    public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        writer.append(prefix).append("connected=").append(String.valueOf(connected)).println();
    }
}
