/*
 * Connects to the remote cast service through GmsClient. The base class binds using the action
 * from getStartServiceAction and then hands the binder to createServiceInterface, which wraps it
 * in a CastServiceProxy under the same descriptor that getServiceDescriptor returns. The other
 * overrides report fixed values: telemetry is on, there is a minimum APK version, and features
 * come from ResultKt.
 */
package cast;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import app.cast.media.ResultKt;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;
import com.google.android.gms.common.Feature;

public final class CastClient extends GmsClient {
    public CastClient(Context context, Looper looper, ClientSettings settings, GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener failedListener) {
        super(context, looper, 161, settings, callbacks, failedListener);
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.cast.internal.ICastService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.cast.service.BIND_CAST_DEVICE_CONTROLLER_SERVICE";
    }

    @Override
    public final IInterface createServiceInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // queryLocalInterface returns an object only for a same-process implementation registered
        // under this descriptor. A CastServiceProxy found there is reused, and null or any other
        // type gets a new proxy around the binder.
        IInterface local = binder.queryLocalInterface("com.google.android.gms.cast.internal.ICastService");
        return local instanceof CastServiceProxy ? (CastServiceProxy) local : new CastServiceProxy(binder);
    }

    @Override
    public final boolean usesClientTelemetry() {
        return true;
    }

    @Override
    public final int getMinApkVersion() {
        // This is the lowest Google Play services APK version this client reports to GmsClient as
        // acceptable.
        return 12451000;
    }

    @Override
    public final Feature[] getApiFeatures() {
        return ResultKt.FEATURES;
    }
}
