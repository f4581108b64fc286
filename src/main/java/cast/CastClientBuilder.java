/*
 * The factory that CastApiClient's Api uses to create the connected CastClient, passing along the
 * context, looper, settings and both connection listeners.
 */
package cast;

import android.content.Context;
import android.os.Looper;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

public final class CastClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener failureListener) {
        // Options must be NoOptions, which matches CastApiClient's NO_OPTIONS; any other type
        // throws ClassCastException.
        Api.ApiOptions.NoOptions options = (Api.ApiOptions.NoOptions) obj;
        return new CastClient(context, looper, clientSettings, callbacks, failureListener);
    }
}
