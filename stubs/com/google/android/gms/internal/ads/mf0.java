// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads is not on the class path): no ad request ever fills.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

import app.ads.SignalCallback;

/** Generates the query-info signals of one ad request. */
public final class mf0 {
    private final Context context;
    private final AdRequest adRequest;
    private final Bundle requestData;

    public mf0(Context context, AdRequest adRequest, Bundle requestData) {
        this.context = context;
        this.adRequest = adRequest;
        this.requestData = requestData;
    }

    /** Signals come from the ad service, which this stand-in has not: the callback gets the failure on the main thread. */
    public void b(final SignalCallback callback) {
        new Handler(Looper.getMainLooper()).post(
                () -> callback.onSignalError("Internal Error: the ad service is not available."));
    }
}
