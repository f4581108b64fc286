/*
 * Creates the Cast client for the API framework: buildClient unpacks the caller's CastApi.Options
 * and passes its device, flags, listener and extras, with the framework's context, looper,
 * settings and connection callbacks, to a new CastQueue.
 */
package app.cast.media;

import android.content.Context;
import android.os.Looper;
import cast.CastQueue;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.Preconditions;

public final class CastClientFactory extends Api.AbstractClientBuilder {

    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options, GoogleApiClient.ConnectionCallbacks connectedCallbacks, GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        CastApi.Options castOptions = (CastApi.Options) options;
        // A null options object stops here with a NullPointerException; an object of another type
        // has already failed at the cast above.
        Preconditions.checkNotNull(castOptions, "Setting the API options is required.");
        return new CastQueue(context, looper, clientSettings,
                castOptions.device, castOptions.flags, castOptions.listener, castOptions.extras,
                connectedCallbacks, connectionFailedListener);
    }
}
