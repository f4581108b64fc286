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
import kotlin.math.roundToInt
import pa.g_2
import pa.h_2
import pa.j_2
import pa.o_2

class BannerAdManager {


    companion object {
        private var instance: BannerAdManager? = null
        /**
         * Defaults to true, so loadBanner returns before touching the container until this is set
         * to false.
         */
        var adsDisabled = true
        /**
         * The first call creates the shared instance and later calls return that same one.
         */
        fun getInstance(): BannerAdManager {
            if (instance == null) {
                instance = BannerAdManager()
            }
            return instance!!
        }
    }

    private fun getAdaptiveBannerSize(context: Context) = DisplayUtils.instance.run {
        val adWidthPixels = screenWidth
        // Converts pixels to dp and truncates, e.g. 1080 px at density 2.75 gives 392.
        val adWidth = (adWidthPixels / density).toInt()
        h_2.a(context, adWidth)
    }

    fun loadBanner(context: Context, bannerAdsContainer: ViewGroup) {
        if (adsDisabled) return
        // Shown before the request goes out. On failure it collapses to height 0 rather than being
        // hidden.
        bannerAdsContainer.setVisible()
        val adView = j_2(context).apply {
            adUnitId = context.getString(R.string.ad_banner_id)
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

        val adRequest: g_2 = g_2.a_2().d()
        adView.setAdSize(getAdaptiveBannerSize(context))
        with(adView) {
            adListener = object : pa.d_2() {
                override fun g(error: o_2) {
                    super.g(error)
                    bannerAdsContainer.removeAllViews()
                    // Zero height keeps an empty container from taking layout space.
                    bannerAdsContainer.layoutParams.height = 0
                    Logger.instance.logError("load banner failed : ${error.g()}")
                }

                override fun l() {
                    super.l()
                    bannerAdsContainer.setVisibility(View.VISIBLE)
                    // Ad height is in dp; convert it to pixels
                    bannerAdsContainer.layoutParams.height = adView.adSize?.d()
                        ?.times(
                            MainApplication.getInstance().resources.displayMetrics.density
                        )?.roundToInt() ?: 0
                    // The ad view is added only after a successful load, so the container stays
                    // empty until then.
                    bannerAdsContainer.addView(adView)
                }
            }
        }
        adView.c(adRequest)

    }
}
