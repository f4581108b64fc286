/*
 * Wraps one cast device as a task-based GoogleApi client whose calls run against a CastQueue.
 * connect runs an empty call through doRead, so the task's outcome is the outcome of reaching the
 * service. It records that outcome in connected and reports it through the given callbacks.
 * Launch, join and stop forward to the queue, and a ResultHolder turns the queue's answer into the
 * outcome of a TaskCompletionSource.
 */
package app.cast.media;

import android.content.Context;
import android.os.RemoteException;

import cast.CastConstants;
import cast.CastQueue;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * The task-based client of one cast device; its calls run on the {@link CastQueue} that
 * CastClientFactory builds.
 */
public final class CastClient extends GoogleApi<CastApi.Options> {
    /** The state of a connected client. */
    public static final int CONNECTION_STATE = 2;

    /**
     * The raw Api construction needs the unchecked suppression; CastClientFactory is what supplies
     * the CastQueue for each call.
     */
    @SuppressWarnings("unchecked")
    public static final Api<CastApi.Options> API = new Api<>("Cast.API_CXLESS", new CastClientFactory(), CastConstants.sessionCallbacks);

    /**
     * Only connect's completion and disconnect change this, so it reflects the last of those two
     * and nothing else.
     */
    private boolean connected;

    public CastClient(Context context, CastApi.Options options) {
        super(context, API, options, GoogleApi.Settings.DEFAULT_SETTINGS);
    }

    /** Connects to the device; the callbacks hear the outcome. */
    public Task<Void> connect(r4_2 callbacks) {
        // The call body only completes with null. Running it through doRead is what makes the task
        // succeed or fail with the connection. The method key is passed through unchanged.
        Task<Void> task = doRead(TaskApiCall.<CastQueue, Void>builder().run((queue, completion) -> completion.setResult(null)).setMethodKey(8400).build());
        task.addOnCompleteListener(done -> {
            // Set before either callback runs, so a callback that calls isConnected sees the new
            // value.
            connected = done.isSuccessful();
            if (connected) {
                callbacks.a();
            } else {
                Exception e = done.getException();
                // An ApiException supplies its own status code. Any other exception is reported
                // with the status code of Status.RESULT_INTERNAL_ERROR.
                callbacks.b(e instanceof ApiException ? ((ApiException) e).getStatusCode() : Status.RESULT_INTERNAL_ERROR.getStatusCode());
            }
        });
        return task;
    }

    public Task<Boolean> disconnect() {
        // Cleared before the service is asked to disconnect, so isConnected reads false at once,
        // whatever the returned task later reports.
        connected = false;
        return disconnectService();
    }

    public boolean isConnected() {
        return connected;
    }

    public void launchApplication(String applicationId, LaunchOptions options, CastQueue connection, TaskCompletionSource completion) throws RemoteException {
        // The holder turns the queue's answer into success or failure of the given completion.
        connection.launchApplication(applicationId, options, holder(completion));
    }

    public void joinApplication(String applicationId, String sessionId, JoinOptions options, CastQueue connection, TaskCompletionSource completion) throws RemoteException {
        connection.joinApplication(applicationId, sessionId, options, holder(completion));
    }

    public void stopApplication(String sessionId, CastQueue connection, TaskCompletionSource completion) throws RemoteException {
        connection.stopSession(sessionId, holder(completion));
    }

    /** Completes the task with the result, or fails it with the result's status. */
    private static BaseImplementation.ResultHolder holder(TaskCompletionSource completion) {
        // Adapts the queue's result callback to a TaskCompletionSource.
        return new BaseImplementation.ResultHolder<Result>() {
            @Override
            public void setResult(Result result) {
                // Sets the result if the status is successful; otherwise fails the task with an
                // ApiException for that status.
                TaskUtil.setResultOrApiException(result.getStatus(), result, completion);
            }

            @Override
            public void setFailedResult(Status status) {
                completion.setException(new ApiException(status));
            }
        };
    }
}
