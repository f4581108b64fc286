package app.analytics

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.Firebase
import com.google.firebase.app

const val libraryName = "fire-analytics-ktx"

@Volatile
var analyticsInstance: FirebaseAnalytics? = null

val lock = Any()

/**
 * Returns the global [FirebaseAnalytics] instance.
 */
val Firebase.analytics: FirebaseAnalytics
    get() {
        // The volatile read skips the lock once the instance is set.
        if (analyticsInstance == null) {
            synchronized(lock) {
                // Checked again under the lock so that two racing threads don't both create an
                // instance.
                if (analyticsInstance == null) {
                    analyticsInstance = FirebaseAnalytics.getInstance(Firebase.app.applicationContext)
                }
            }
        }
        // Not null here, because the block above assigns it whenever it was null.
        return analyticsInstance!!
    }

/**
 * Logs an app event.
 */
inline fun FirebaseAnalytics.logEvent(name: String, block: ParamsBundleBuilder.() -> Unit) {
    logEvent(name, ParamsBundleBuilder().apply(block).bundle)
}

/**
 * Sets whether consent pertaining to advertising and analytics storage is granted for
 * the device.
 */
inline fun FirebaseAnalytics.setConsent(block: ConsentSettings.() -> Unit) {
    setConsent(ConsentSettings().apply(block).toConsentMap())
}
