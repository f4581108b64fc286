/*
 * Singleton that keeps at most one preloaded interstitial and runs a caller's action around
 * showing it. loadInterstitialAd starts a request only when ads are enabled, nothing is cached and
 * no request is in flight; either load callback clears the loading flag. showInterstitialAd shows
 * the cached ad and holds the action back until the ad is dismissed, then preloads the next one.
 * With nothing cached, it starts a load and runs the action right away.
 */
package app.ads2

import android.app.Activity
import android.content.Context
import app.util.Logger
import com.lorvevex.musicplayer.R
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class InterstitialAdManager  {

    private var interstitialAd: InterstitialAd? = null
    private var loading: Boolean = false
    private var adsDisabled: Boolean = true

    fun loadInterstitialAd(context: Context) {
        if (adsDisabled) return
        if (interstitialAd != null) return
        if (loading) return
        loading = true
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(context, context.getString(R.string.ad_inter_id), adRequest, object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    interstitialAd = null
                    Logger.logError("on load inter ad error : ${adError.message}")
                    loading = false
                }

                override fun onAdLoaded(ad: InterstitialAd) {
                    interstitialAd = ad
                    Logger.logError("on inter ad loaded")
                    loading = false
                }
            })

    }

    fun showInterstitialAd(activity: Activity, action: () -> Unit) {
        if (interstitialAd != null) {
            interstitialAd?.setFullScreenContentCallback(object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    Logger.logError("onAdDismissedFullScreenContent")
                    interstitialAd = null
                    // Clearing the cached ad first is what lets the following loadInterstitialAd
                    // pass its null check and request a new ad.
                    action()
                    loading = false

                    loadInterstitialAd(activity)
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    // The action still runs if the ad cannot be shown, so the caller's flow
                    // continues.
                    action()
                }

                override fun onAdShowedFullScreenContent() {}

            })
            interstitialAd?.show(activity)
        } else {
            loadInterstitialAd(activity)
            // The action does not wait for the load to finish; it runs immediately.
            action()
        }

    }

    companion object {
        private var instance: InterstitialAdManager? = null

        fun getInstance(): InterstitialAdManager {
            if (instance == null) {
                instance = InterstitialAdManager()
            }
            return instance!!
        }
    }

}
