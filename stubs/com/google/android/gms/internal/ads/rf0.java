// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads is not on the class path): no ad request ever fills.
package com.google.android.gms.internal.ads;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

/** The views of an ad that clicks are reported for. */
public final class rf0 {
    public View containerView;
    public final Map<String, View> clickableViews = new HashMap<>();

    public rf0() {
    }

    public void b(View containerView) {
        this.containerView = containerView;
    }

    public void c(Map<String, View> clickableViews) {
        this.clickableViews.putAll(clickableViews);
    }
}
