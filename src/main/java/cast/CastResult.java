/*
 * Immutable result of a cast application call. It carries a Status together with the application's
 * metadata, session id, name and a success flag, and every getter returns its field unchanged.
 */
package cast;

import com.google.android.gms.cast.ApplicationMetadata;
import app.cast.media.CastApi;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public final class CastResult implements CastApi.Result {
    public final Status status;
    public final ApplicationMetadata source;
    public final String sessionId;
    public final String applicationName;
    public final boolean wasSuccessful;

    public CastResult(Status status, ApplicationMetadata source, String sessionId, String applicationName, boolean wasSuccessful) {
        this.status = status;
        this.source = source;
        this.sessionId = sessionId;
        this.applicationName = applicationName;
        this.wasSuccessful = wasSuccessful;
    }

    @Override
    public final boolean isSuccessful() {
        // Returns the flag passed to the constructor rather than a value derived from status, so
        // the two are set independently by whoever builds the result.
        return this.wasSuccessful;
    }

    @Override
    public final ApplicationMetadata getSource() {
        return this.source;
    }

    @Override
    public final String getApplicationName() {
        return this.applicationName;
    }

    @Override
    public final String getSessionId() {
        return this.sessionId;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }
}
