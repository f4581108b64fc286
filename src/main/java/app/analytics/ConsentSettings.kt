/*
 * Collects optional consent statuses for ad and analytics storage and turns them into the map that
 * FirebaseAnalytics.setConsent takes; fields left null are not put in the map.
 */
package app.analytics

import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Allowed parameters and builders for [FirebaseAnalytics.setConsent].
 */
@Suppress("PublicApiImplicitType")
class ConsentSettings
{
    /**
     * Sets advertising consent for [FirebaseAnalytics.ConsentType.AD_STORAGE].
     */
    var adStorage: FirebaseAnalytics.ConsentStatus? = null

    /**
     * Sets analytics consent for [FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE].
     */
    var analyticsStorage: FirebaseAnalytics.ConsentStatus? = null

    // Builds a new map on each call, so later changes to the fields do not alter a map already
    // returned.
    fun toConsentMap(): Map<FirebaseAnalytics.ConsentType, FirebaseAnalytics.ConsentStatus> {
        val map = mutableMapOf<FirebaseAnalytics.ConsentType, FirebaseAnalytics.ConsentStatus>()
        // A null field adds no entry; for example, setting only analyticsStorage gives a map with
        // one entry.
        adStorage
            ?.let { map[FirebaseAnalytics.ConsentType.AD_STORAGE] = it }
        analyticsStorage
            ?.let { map[FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE] = it }
        return map
    }
}
