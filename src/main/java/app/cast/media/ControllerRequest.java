/*
 * Base for media commands sent through a RemoteMediaController. The constructor points the
 * controller's event listener at this request's GoogleApiClient, so messages sent while executing
 * use that client. The receiver's answer arrives through the tracker, which sets the result. If
 * the subclass's doExecute throws SequenceException, the request ends at once with STATUS_FAILED.
 */
package app.cast.media;

import cast.CastQueue;
import cast.SequenceCallback;
import cast.SequenceException;

import com.google.android.gms.cast.Cast;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;

import org.json.JSONObject;

/**
 * A command of a RemoteMediaController. Its result is set when the receiver answers the request
 * that {@link #getRequestTracker()} follows; without a media session it fails with STATUS_FAILED.
 */
public abstract class ControllerRequest extends BaseImplementation.ApiMethodImpl<RemoteMediaController.RemoteMediaResult, Api.AnyClient> {
    private final SequenceCallback tracker = new SequenceCallback() {
        @Override
        public void onRequestSent(long requestId) {
        }

        @Override
        public void onRequestCompleted(long requestId, int statusCode, Object result) {
            // Only a JSONObject answer is kept as data; any other value becomes null, and the
            // status code is kept either way.
            setResult(new RemoteMediaResultImpl(new Status(statusCode), result instanceof JSONObject ? (JSONObject) result : null));
        }
    };

    public ControllerRequest(RemoteMediaController controller, GoogleApiClient apiClient) {
        super(Cast.API, apiClient);
        // Must happen before execution, because MediaEventListener.sendMessage throws while no
        // client is set.
        RemoteMediaController.getEventListener(controller).setApiClient(apiClient);
    }

    public abstract void doExecute(CastQueue service) throws SequenceException;

    @Override
    protected final void doExecute(Api.AnyClient client) {
        try {
            doExecute((CastQueue) client);
        } catch (SequenceException e) {
            // Reports the failure as a result instead of throwing, so callers waiting on the
            // result are still answered.
            setResult(createFailedResult(new Status(RemoteMediaController.STATUS_FAILED)));
        }
    }

    public final SequenceCallback getRequestTracker() {
        return tracker;
    }

    @Override
    protected RemoteMediaController.RemoteMediaResult createFailedResult(Status status) {
        // A failed result never carries JSON data.
        return new ControllerResult(this, status);
    }
}
