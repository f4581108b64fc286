package app.cast.media;

import com.google.android.gms.common.api.Status;

/**
 * Result carrying only a status. Session id, metadata and application status are always null, and
 * wasLaunched is always false.
 */
public final class StatusResult implements CastApi.ApplicationResult {

    public final Status status;

    public StatusResult(StatusOnlyRequest request, Status status) {
        this.status = status;
    }

    @Override
    public final Status q() {
        return status;
    }

    @Override
    @g.o0_2
    public final String getSessionId() {
        return null;
    }

    @Override
    @g.o0_2
    public final ApplicationMetadata getApplicationMetadata() {
        return null;
    }

    @Override
    @g.o0_2
    public final String getApplicationStatus() {
        return null;
    }

    @Override
    public final boolean wasLaunched() {
        return false;
    }
}
