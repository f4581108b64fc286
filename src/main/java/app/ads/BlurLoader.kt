package app.ads

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import app.ads2.NativeAdManager
import app.ext.setGone
import app.ext.setVisible
import widget.BaseNativeAdView

/**
 * Puts a native ad in place of the song image: until an ad arrives the image stays and the ad slot
 * and its hide button are hidden.
 */
object BlurLoader {

    fun load(activity: Activity, adContainer: ViewGroup, thumbView: View, hideAdsButton: View) {
        adContainer.setGone()
        hideAdsButton.setGone()
        val adView = BaseNativeAdView(activity)
        // Added below the hide button, which stays on top of the ad.
        adContainer.addView(adView, 0)
        NativeAdManager.getInstance().loadNativeAd(activity, adView) {
            thumbView.setGone()
            adContainer.setVisible()
            hideAdsButton.setVisible()
        }
    }
}
