/*
 * Immutable RemoteMediaResult that returns the Status and optional JSON object passed to its
 * constructor, as given. The status is not checked for null.
 */
package app.cast.media;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Status;

import org.json.JSONObject;

public final class RemoteMediaResultImpl implements RemoteMediaController.RemoteMediaResult {
    public final Status status;
    @Nullable
    public final JSONObject jsonData;

    public RemoteMediaResultImpl(Status status, @Nullable JSONObject jsonData) {
        this.status = status;
        this.jsonData = jsonData;
    }

    @Override
    @Nullable
    public final JSONObject getJsonData() {
        return jsonData;
    }

    @Override // Result
    public final Status getStatus() {
        return status;
    }
}
