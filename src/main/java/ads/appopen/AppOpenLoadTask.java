/*
 * Runnable that starts one app open ad load for an AdManagerAdRequest. It keeps the same five
 * constructor values and takes the same run path as AppOpenAdLoadTask: build a ts from
 * adRequest.h() and call a(). Only the request type and the label "AppOpenAdManager.load" differ,
 * and that label is given to yf0.c(context).b when an IllegalStateException is caught.
 */
package ads.appopen;

import android.content.Context;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.internal.ads.ts;
import com.google.android.gms.internal.ads.yf0;

public final class AppOpenLoadTask implements Runnable {
    public final Context context;
    public final AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public final int orientation;
    public final String adUnitId;
    public final AdManagerAdRequest adRequest;

    public AppOpenLoadTask(Context context, String adUnitId, AdManagerAdRequest adRequest, int orientation, AppOpenAd.AppOpenAdLoadCallback loadCallback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.adRequest = adRequest;
        this.orientation = orientation;
        this.loadCallback = loadCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            // Only IllegalStateException is caught; any other exception from h(), the ts
            // constructor or a() reaches the thread that runs this task.
            new ts(this.context, this.adUnitId, this.adRequest.h(), this.orientation, this.loadCallback).a();
        } catch (IllegalStateException e) {
            yf0.c(this.context).b(e, "AppOpenAdManager.load");
        }
    }
}
