// Stand-in for the Google Mobile Ads SDK (play-services-ads is not on the class path): no ad request ever fills.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
