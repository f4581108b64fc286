package app.cast.media;

import android.content.Context;
import android.os.Looper;

public final class CastClientFactory extends bc.a_2.a_3 {

    @Override
    public final bc.a_2.f_2 c(Context context, Looper looper, fc.g_2 clientSettings, Object options, bc.k_2.b_2 connectedCallbacks, bc.k_2.c_2 connectionFailedListener) {
        // The cast comes before the check, so options of any other type fail here, before the
        // required-options message is reached.
        CastApi.Options castOptions = (CastApi.Options) options;
        fc.y_2.l(castOptions, "Setting the API options is required.");
        return new xb.v0_2(context, looper, clientSettings,
                castOptions.device, castOptions.flags, castOptions.listener, castOptions.extras,
                connectedCallbacks, connectionFailedListener);
    }
}
