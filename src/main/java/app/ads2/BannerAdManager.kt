/*
 * Singleton that fills a container view with an anchored adaptive banner sized to the screen
 * width. loadBanner does nothing while adsDisabled is set. Otherwise it shows the container and
 * builds an AdView, then attaches it only once the listener reports a load, setting the container
 * height to the ad's height in pixels. On failure the container is emptied and collapsed to zero
 * height.
 */
package app.ads2

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.ext.setVisible
import app.util.DisplayUtils
import app.util.Logger
import com.lorvevex.musicplayer.MainApplication
import com.lorvevex.musicplayer.R
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import kotlin.math.roundToInt

class BannerAdManager {


    companion object {
        private var instance: BannerAdManager? = null
        /**
         * Starts as true, so every loadBanner call returns at once until some caller sets it to
         * false.
         */
        var adsDisabled = true
        fun getInstance(): BannerAdManager {
            if (instance == null) {
                instance = BannerAdManager()
            }
            return instance!!
        }
    }

    /**
     * Converts the screen width from pixels to dp and truncates it. For example, 1080 px at
     * density 2.75 gives 392 dp, which is the width the adaptive size is computed for.
     */
    private fun getAdaptiveBannerSize(context: Context) = DisplayUtils.run {
        val adWidthPixels = screenWidth
        val adWidth = (adWidthPixels / density).toInt()
        AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth)
    }

    fun loadBanner(context: Context, bannerAdsContainer: ViewGroup) {
        if (adsDisabled) return
        bannerAdsContainer.setVisible()
        val adView = AdView(context).apply {
            adUnitId = context.getString(R.string.ad_banner_id)
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

        val adRequest: AdRequest = AdRequest.Builder().build()
        adView.setAdSize(getAdaptiveBannerSize(context))
        with(adView) {
            adListener = object : AdListener() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    super.onAdFailedToLoad(error)
                    bannerAdsContainer.removeAllViews()
                    // A height of zero collapses the container, even though it was made visible
                    // before the request.
                    bannerAdsContainer.layoutParams.height = 0
                    Logger.logError("load banner failed : ${error.message}")
                }

                override fun onAdLoaded() {
                    super.onAdLoaded()
                    bannerAdsContainer.setVisibility(View.VISIBLE)
                    // Ad height is in dp; convert it to pixels
                    bannerAdsContainer.layoutParams.height = adView.adSize?.height
                        ?.times(
                            MainApplication.instance.resources.displayMetrics.density
                        )?.roundToInt() ?: 0
                    // addView throws if the view already has a parent, so a repeated onAdLoaded on
                    // the same AdView does not add it twice.
                    if (adView.parent == null) bannerAdsContainer.addView(adView)
                }
            }
        }
        adView.loadAd(adRequest)

    }
}
