package app.cast.media;

import cast.CastApiClient;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Completes a task when the remote display has ended, or fails it with the reported status.
 */
public final class CastResultCallback extends ListenerStub {
    public final TaskCompletionSource completion;

    public CastResultCallback(CastApiClient client, TaskCompletionSource completion) {
        super(client);
        this.completion = completion;
    }

    @Override
    public void d() {
        TaskUtil.setResultOrApiException(Status.RESULT_SUCCESS, completion);
    }

    @Override
    public void L(int statusCode) {
        TaskUtil.setResultOrApiException(new Status(statusCode), completion);
    }
}
