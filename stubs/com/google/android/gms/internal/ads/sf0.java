// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads is not on the class path): no ad request ever fills.
package com.google.android.gms.internal.ads;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

import app.ads.ClickUrlCallback;
import app.ads.ClickUrlListCallback;

/** Processes the clicks and impressions of an ad's views. */
public final class sf0 {
    private static final String NO_SERVICE = "Internal Error: the ad service is not available.";

    private final rf0 views;
    private final List<Uri> clickableUris = new ArrayList<>();
    private final List<Uri> trackingUris = new ArrayList<>();
    private MotionEvent lastTouch;

    public sf0(rf0 views) {
        this.views = views;
    }

    public void a(List<Uri> uris) {
        clickableUris.addAll(uris);
    }

    public void b(List<Uri> uris) {
        trackingUris.addAll(uris);
    }

    public void c(MotionEvent motionEvent) {
        if (lastTouch != null) {
            lastTouch.recycle();
        }
        lastTouch = MotionEvent.obtain(motionEvent);
    }

    /** Click signals come from the ad service, which this stand-in has not: the callback gets the failure. */
    public void d(Uri uri, final ClickUrlCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onClickError(NO_SERVICE));
    }

    /** As d, for a list of URIs. */
    public void e(List<Uri> uris, final ClickUrlListCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onClickError(NO_SERVICE));
    }
}
