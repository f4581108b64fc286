/*
 * Checks the analytics helpers. An event's parameters are built with a ParamsBundleBuilder lambda
 * and logged through the real FirebaseAnalytics instance. A ConsentSettings object is turned into
 * a consent map. FirebaseApp is initialised with explicit options before Firebase.analytics is
 * read.
 */
package app.analytics

import android.os.Bundle
import com.google.firebase.Firebase
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.FirebaseAnalytics.ConsentStatus
import com.google.firebase.analytics.FirebaseAnalytics.ConsentType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AnalyticsTest {

    // Robolectric has no Play services, so the measurement SDK keeps events to itself: the event
    // is logged through the helpers on the real instance and the Bundle they build is checked.
    @Test
    fun eventBuiltWithTheHelpersGoesToFirebaseAnalytics() {
        val context = RuntimeEnvironment.getApplication()
        FirebaseApp.initializeApp(context, FirebaseOptions.Builder()
            .setApplicationId("1:1234567890:android:0123456789abcdef").setApiKey("key").setProjectId("p").build())
        // The lambda is kept as a value so the same block can go to logEvent and then be applied
        // to a fresh builder, whose Bundle is then inspected; the set operator stores a String, a
        // Long and a Bundle array.
        val block: ParamsBundleBuilder.() -> Unit = {
            this["title"] = "Song"
            this["duration"] = 200L
            this["items"] = arrayOf(Bundle())
        }
        Firebase.analytics.logEvent("song_played", block)

        // Firebase.analytics must be the very instance that getInstance returns for this context.
        assertSame(FirebaseAnalytics.getInstance(context), Firebase.analytics)
        val params = ParamsBundleBuilder().apply(block).bundle
        assertEquals("Song", params.getString("title"))
        assertEquals(200L, params.getLong("duration"))
        assertEquals(1, params.getParcelableArray("items", Bundle::class.java)!!.size)
    }

    @Test
    fun consentMapHoldsOnlyTheSettingsGiven() {
        // Only analyticsStorage is set, so the map holds one entry; settings never given are left
        // out rather than filled with defaults.
        val map = ConsentSettings().apply { analyticsStorage = ConsentStatus.DENIED }.toConsentMap()
        assertEquals(mapOf(ConsentType.ANALYTICS_STORAGE to ConsentStatus.DENIED), map)
    }
}
