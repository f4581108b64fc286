/*
 * Application result that carries only a Status, as built by StatusOnlyRequest.createFailedResult.
 * The session id, application metadata and application status are always null, and wasLaunched is
 * always false, so callers learn the outcome from getStatus alone.
 */
package app.cast.media;

import com.google.android.gms.common.api.Status;
import androidx.annotation.Nullable;
import com.google.android.gms.cast.ApplicationMetadata;

public final class StatusResult implements CastApi.ApplicationResult {

    public final Status status;

    public StatusResult(StatusOnlyRequest request, Status status) {
        this.status = status;
    }

    @Override
    public final Status getStatus() {
        return status;
    }

    @Override
    @Nullable
    public final String getSessionId() {
        return null;
    }

    @Override
    @Nullable
    public final ApplicationMetadata getApplicationMetadata() {
        return null;
    }

    @Override
    @Nullable
    public final String getApplicationStatus() {
        return null;
    }

    @Override
    public final boolean wasLaunched() {
        return false;
    }
}
