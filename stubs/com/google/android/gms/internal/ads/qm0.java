// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads is not on the class path): no ad request ever fills.
package com.google.android.gms.internal.ads;

import android.util.Log;

/** The SDK's logger. */
public final class qm0 {
    private qm0() {
    }

    /** Logs a warning. */
    public static void g(String message) {
        Log.w("Ads", message);
    }
}
