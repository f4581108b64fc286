// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads is not on the class path): no ad request ever fills.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

/** Reports exceptions caught inside the SDK. */
public final class yf0 {
    private final String packageName;

    private yf0(Context context) {
        this.packageName = context.getPackageName();
    }

    public static yf0 c(Context context) {
        return new yf0(context);
    }

    /** Reports the exception under the label of the call it came from. */
    public void b(Throwable throwable, String label) {
        Log.e("Ads", packageName + ": exception in " + label, throwable);
    }
}
