/*
 * A media request result that holds only a Status. getJsonData always returns null, and the
 * request passed to the constructor is not kept.
 */
package app.cast.media;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Status;

import org.json.JSONObject;

/**
 * The result of a media request that carries no data.
 */
public final class ControllerResult implements RemoteMediaController.RemoteMediaResult {
    public final Status status;

    public ControllerResult(ControllerRequest request, Status status) {
        this.status = status;
    }

    @Override
    public Status getStatus() {
        return status;
    }

    @Nullable
    @Override
    public JSONObject getJsonData() {
        return null;
    }
}
