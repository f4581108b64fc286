/*
 * The GoogleApi entry point for the cast service. Its static Api pairs CastClientBuilder with a
 * client key. registerNamespaces sends a RegisterNamespacesOperation through doWrite and returns a
 * Task that completes with the service's Bundle.
 */
package cast;

import android.content.Context;

import app.cast.media.e1_2;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.tasks.Task;

public final class CastApiClient extends GoogleApi {
    public static final Api.ClientKey clientKey = new Api.ClientKey();

    public static final Api.AbstractClientBuilder clientFactory = new CastClientBuilder();

    /**
     * Declared after clientKey and clientFactory, so both are already set when this static
     * initializer runs.
     */
    public static final Api API = new Api("CastApi.API", clientFactory, clientKey);

    public CastApiClient(Context context) {
        super(context, API, Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS);
    }

    public final Task registerNamespaces(final String[] array) {
        // Missing service features are not resolved automatically for this call.
        return this.doWrite(TaskApiCall.builder().run(new RegisterNamespacesOperation(this, array)).setFeatures(e1_2.d).setAutoResolveMissingFeatures(false).setMethodKey(8425).build());
    }
}
