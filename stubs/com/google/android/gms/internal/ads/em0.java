// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads is not on the class path): no ad request ever fills.
package com.google.android.gms.internal.ads;

import android.os.AsyncTask;

import java.util.concurrent.Executor;

/** The SDK's executors. */
public final class em0 {
    /** Background executor. */
    @SuppressWarnings("deprecation")
    public static final Executor b = AsyncTask.THREAD_POOL_EXECUTOR;

    private em0() {
    }
}
