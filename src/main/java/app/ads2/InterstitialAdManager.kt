package app.ads2

import android.app.Activity
import android.content.Context
import app.util.Logger
import com.lorvevex.musicplayer.R
import pa.g_2
import pa.o_2

class InterstitialAdManager  {

    private var interstitialAd: bb.a_2? = null
    private var loading: Boolean = false
    /**
     * While true, loadInterstitialAd returns before any request is made.
     */
    private var adsDisabled: Boolean = true

    fun loadInterstitialAd(context: Context) {
        if (adsDisabled) return
        // At most one ad is held and one request is in flight. Both callbacks clear loading, so a
        // failed load can be retried.
        if (interstitialAd != null) return
        if (loading) return
        loading = true
        val adRequest = g_2.a_2().d()
        bb.a_2.e(context, context.getString(R.string.ad_inter_id), adRequest, object : bb.b_2() {
                override fun a(adError: o_2) {
                    interstitialAd = null
                    Logger.instance.logError("on load inter ad error : ${adError.g()}")
                    loading = false
                }

                override fun b(ad: bb.a_2) {
                    interstitialAd = ad
                    Logger.instance.logError("on inter ad loaded")
                    loading = false
                }
            })

    }

    fun showInterstitialAd(activity: Activity, action: () -> Unit) {
        if (interstitialAd != null) {
            interstitialAd?.f(object : pa.n_2() {
                override fun b() {
                    Logger.instance.logError("onAdDismissedFullScreenContent")
                    // Cleared before reloading, because loadInterstitialAd returns early while an
                    // ad is still held.
                    interstitialAd = null
                    action()
                    loading = false

                    loadInterstitialAd(activity)
                }

                override fun c(adError: pa.a_2) {
                    // The caller's action still runs when showing fails, so the flow continues
                    // without the ad.
                    action()
                }

                override fun e() {}

            })
            interstitialAd?.i(activity)
        } else {
            // With no ad ready, a load starts for next time and the action runs at once.
            loadInterstitialAd(activity)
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
