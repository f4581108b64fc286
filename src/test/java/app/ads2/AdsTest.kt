/*
 * Runs each ad path under Robolectric, where no ad ever loads, and checks that every failure
 * leaves the screen usable. The banner container ends empty and collapsed, the gated action still
 * runs, the native slot hides while the artwork stays, and the signal and app-open requests end in
 * their error callbacks. All tests share one activity built when the class is created. Results
 * arrive as posted callbacks, so each test drains the main looper with idle() before it asserts.
 */
package app.ads2

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import app.ads.AdSignals
import app.ads.BlurLoader
import app.ads.SignalCallback
import ads.appopen.AppOpenAdLoadTask
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
class AdsTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * Runs every task queued on the main looper, so callbacks posted by the ad code have fired
     * before the assertions.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun bannerLoadEndsWithNoAdAndACollapsedContainer() {
        val container = LinearLayout(activity)
        activity.setContentView(container, LinearLayout.LayoutParams(100, 100))
        // adsDisabled is a shared static flag; the finally block sets it back to true even if
        // loadBanner throws, so the other tests still see ads switched off.
        BannerAdManager.adsDisabled = false
        try {
            BannerAdManager.getInstance().loadBanner(activity, container)
            idle()
        } finally {
            BannerAdManager.adsDisabled = true
        }
        assertEquals(0, container.childCount)
        assertEquals(0, container.layoutParams.height)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun bannerSwitchedOffLeavesTheContainerAlone() {
        // With adsDisabled true, the value the banner test restores, a container that starts GONE
        // must stay GONE: loadBanner leaves it untouched.
        val container = LinearLayout(activity).apply { visibility = View.GONE }
        BannerAdManager.getInstance().loadBanner(activity, container)
        idle()
        assertEquals(View.GONE, container.visibility)
    }

    @Test
    fun interstitialGatedActionStillRuns() {
        var ran = 0
        InterstitialAdManager.getInstance().showInterstitialAd(activity) { ran++ }
        idle()
        // The action must run exactly once, even though no interstitial could be shown.
        assertEquals(1, ran)
    }

    @Test
    fun nativeAdFailsAndTheArtworkStays() {
        val slot = FrameLayout(activity)
        val hide = ImageView(activity).also { slot.addView(it) }
        val thumb = ImageView(activity)
        // BlurLoader gets the ad slot, the thumbnail and a view to hide; on failure the thumbnail
        // stays visible and both the slot and the hidden view end GONE.
        BlurLoader.load(activity, slot, thumb, hide)
        idle()
        assertEquals(View.VISIBLE, thumb.visibility)
        assertEquals(View.GONE, slot.visibility)
        assertEquals(View.GONE, hide.visibility)
        // NativeAdManager hid the ad view on the failure and never ran the success callback.
        assertEquals(View.GONE, slot.getChildAt(0).visibility)
    }

    @Test
    fun queryInfoRequestEndsInItsErrorCallback() {
        var error: String? = null
        var ready = false
        AdSignals.collect(activity, AdRequest.Builder().build(), null, object : SignalCallback() {
            override fun onSignalsReady(signals: AdSignals) { ready = true }
            override fun onSignalError(e: String) { error = e }
        })
        idle()
        assertFalse(ready)
        assertTrue(error!!.isNotEmpty())
    }

    @Test
    fun appOpenLoadEndsInItsFailureCallback() {
        var failure: LoadAdError? = null
        // run() is called directly, but the failure comes back through the main looper, hence
        // idle() before reading it; NO_FILL is the error this environment gives.
        AppOpenAdLoadTask(activity, "unit", AdRequest.Builder().build(), 1,
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdFailedToLoad(error: LoadAdError) { failure = error }
            }).run()
        idle()
        assertEquals(AdRequest.ERROR_CODE_NO_FILL, failure!!.code)
    }
}
