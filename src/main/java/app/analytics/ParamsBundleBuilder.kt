/*
 * Wraps one Bundle and offers typed set operators, so callers can write builder[key] = value for
 * event parameters; each call writes straight into bundle.
 */
package app.analytics

import android.os.Bundle

/**
 * Allowed parameters and builders for [com.google.firebase.analytics.FirebaseAnalytics.logEvent].
 */
class ParamsBundleBuilder
{
    // Setting the same key again replaces the earlier value, even with a different type.
    val bundle = Bundle()

    operator fun set(key: String, value: Double)
    {
        bundle.putDouble(key, value)
    }

    operator fun set(key: String, value: Long)
    {
        bundle.putLong(key, value)
    }

    operator fun set(key: String, value: Bundle)
    {
        bundle.putBundle(key, value)
    }

    operator fun set(key: String, value: String)
    {
        bundle.putString(key, value)
    }

    /**
     * Maps [key] to an Array of [Bundle].
     */
    operator fun set(key: String, value: Array<Bundle>)
    {
        // Stored with putParcelableArray because Bundle is Parcelable.
        bundle.putParcelableArray(key, value)
    }
}
