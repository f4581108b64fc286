/*
 * Runnable that starts one app open ad load from values fixed at construction. The constructor
 * stores the context, ad unit id, request, orientation and callback. run() builds a ts from them,
 * passing adRequest.h() rather than the request itself, and calls its a(). An
 * IllegalStateException from that step is handed to yf0.c(context).b with the label
 * "AppOpenAd.load" instead of propagating.
 */
package ads.appopen;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.internal.ads.ts;
import com.google.android.gms.internal.ads.yf0;

public final class AppOpenAdLoadTask implements Runnable {

    public final Context context;
    public final AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public final int orientation;
    public final String adUnitId;
    public final AdRequest adRequest;

    public AppOpenAdLoadTask(Context context, String fbAdUnitId,
                      AdRequest adRequest, int appOpenOrientation,
                      AppOpenAd.AppOpenAdLoadCallback appOpenLoadCallback) {
        this.context = context;
        this.adUnitId = fbAdUnitId;
        this.adRequest = adRequest;
        this.orientation = appOpenOrientation;
        this.loadCallback = appOpenLoadCallback;
    }

    @Override
    public final void run() {
        try {
            // h() runs before the ts exists, so a null adRequest fails with NullPointerException,
            // which this catch does not handle.
            new ts(this.context, this.adUnitId, this.adRequest.h(), this.orientation, this.loadCallback).a();
        } catch (IllegalStateException e) {
            yf0.c(this.context).b(e, "AppOpenAd.load");
        }
    }
}
