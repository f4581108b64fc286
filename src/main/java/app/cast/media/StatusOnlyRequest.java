/*
 * Base Cast operation whose failures are reported as a StatusResult that carries only the status.
 * The framework calls doExecute, which hands the client to execute. The execute defined here
 * throws, so actual work happens only in subclasses that override it.
 */
package app.cast.media;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import androidx.annotation.VisibleForTesting;
import cast.CastQueue;
import cast.StatusOperation;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;

@VisibleForTesting
public class StatusOnlyRequest extends StatusOperation {
    public StatusOnlyRequest(GoogleApiClient apiClient) {
        super(apiClient);
    }

    public void execute(CastQueue castQueue) throws RemoteException {
        throw null;
    }

    @Override
    public final Result createFailedResult(Status status) {
        return new StatusResult(this, status);
    }

    @Override
    public void doExecute(Api.AnyClient client) throws RemoteException {
        // The cast fails unless the client is an CastQueue.
        execute((CastQueue) client);
    }
}
