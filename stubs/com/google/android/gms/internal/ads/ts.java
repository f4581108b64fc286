// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads is not on the class path): no ad request ever fills.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/** Loads one app-open ad. */
public final class ts {
    private final Context context;
    private final String adUnitId;
    private final Bundle requestData;
    private final int orientation;
    private final AppOpenAd.AppOpenAdLoadCallback loadCallback;

    public ts(Context context, String adUnitId, Bundle requestData, int orientation,
              AppOpenAd.AppOpenAdLoadCallback loadCallback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.requestData = requestData;
        this.orientation = orientation;
        this.loadCallback = loadCallback;
    }

    /** Starts the load. The request never fills: the callback gets the failure on the main thread. */
    public void a() {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdFailedToLoad(
                new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, AdRequest.NO_FILL_MESSAGE, AdRequest.SDK_DOMAIN)));
    }
}
