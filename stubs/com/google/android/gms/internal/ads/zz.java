// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads is not on the class path): no ad request ever fills.
package com.google.android.gms.internal.ads;

/** Flags of the signal generation. */
public final class zz {
    /** Whether signal generation may leave the calling thread at all. */
    public static final jy h = new jy("gads:signals:background_executor:enabled", false);

    private zz() {
    }
}
