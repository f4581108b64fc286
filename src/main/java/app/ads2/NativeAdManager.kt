package app.ads2

import android.content.Context
import app.ext.setGone
import app.ext.setVisible
import app.util.Logger
import com.lorvevex.musicplayer.R
import pa.f_2
import pa.g_2
import pa.o_2
import widget.BaseNativeAdView

class NativeAdManager  {

    fun loadNativeAd(
        context: Context,
        adView: BaseNativeAdView,
        callback: (() -> Unit)? = null
    ) {

        val adLoader = f_2.a_2(
            context,
            context.getString(R.string.ad_native_id)
        )
            .e { nativeAd ->
                adView.setNativeAd(nativeAd)
                // The view is shown only once an ad arrives. The callback also runs only on
                // success, never on failure.
                adView.setVisible()
                callback?.invoke()
            }
            .g(object : pa.d_2() {
                override fun g(loadAdError: o_2) {
                    super.g(loadAdError)
                    Logger.instance.logError("load native ad failed : code = $loadAdError")
                    // On failure the view is hidden, so no empty ad slot stays on screen.
                    adView.setGone()

                }
            })
            .i(fb.d_2.b_2().a())
            .a()
        // Each call sends a fresh request. No loaded ad is cached between calls.
        adLoader.b(g_2.a_2().d())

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
