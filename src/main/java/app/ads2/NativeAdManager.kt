/*
 * Singleton that loads one native ad per call into a given BaseNativeAdView. Each call builds a
 * fresh AdLoader with default options. A delivered ad is bound to the view and the view is made
 * visible before the optional callback runs. A failed load only logs and hides the view, so the
 * callback is never invoked on failure.
 */
package app.ads2

import android.content.Context
import app.ext.setGone
import app.ext.setVisible
import app.util.Logger
import com.lorvevex.musicplayer.R
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAdOptions
import widget.BaseNativeAdView

class NativeAdManager  {

    fun loadNativeAd(
        context: Context,
        adView: BaseNativeAdView,
        callback: (() -> Unit)? = null
    ) {

        val adLoader = AdLoader.Builder(
            context,
            context.getString(R.string.ad_native_id)
        )
            .forNativeAd { nativeAd ->
                adView.setNativeAd(nativeAd)
                adView.setVisible()
                callback?.invoke()
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                    Logger.logError("load native ad failed : code = $loadAdError")
                    adView.setGone()

                }
            })
            .withNativeAdOptions(NativeAdOptions.Builder().build())
            .build()
        // No disabled flag is checked here, unlike the banner and interstitial managers, so every
        // call issues a request.
        adLoader.loadAd(AdRequest.Builder().build())

    }


    companion object {
        private var instance: NativeAdManager? = null

        fun getInstance(): NativeAdManager {
            if (instance == null) {
                instance = NativeAdManager()
            }
            return instance!!
        }
    }


}
