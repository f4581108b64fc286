/*
 * Base for media commands: the inherited doExecute entry is final and only forwards to execute,
 * which each subclass fills with one call on the controller's client, passing getCallback so the
 * object from getRequestTracker receives the outcome.
 */
package app.cast.media;

import cast.CastQueue;
import cast.SequenceCallback;
import cast.SequenceException;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * A media command that is sent through the controller's channel.
 */
public abstract class MediaRequest extends ControllerRequest {
    public MediaRequest(RemoteMediaController controller, GoogleApiClient apiClient) {
        super(controller, apiClient);
    }

    public abstract void execute(CastQueue queue) throws SequenceException;

    @Override
    public final void doExecute(CastQueue queue) throws SequenceException {
        execute(queue);
    }

    public final SequenceCallback getCallback() {
        return getRequestTracker();
    }
}
