// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads is not on the class path): no ad request ever fills.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.SharedPreferences;

import client.ConfigManager;

/** A flag of the ads SDK, and the loading of the flags the app has stored. */
public final class jy {
    /** Whether query-info signals are generated on the background executor. */
    public static final jy v8 = new jy("gads:query_info:background_generation:enabled", false);

    public final String key;
    public final Object defaultValue;

    jy(String key, Object defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    /** Loads the flag values stored in the app's "google_ads_flags" preferences into the config. */
    public static void c(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("google_ads_flags", Context.MODE_PRIVATE);
        ConfigManager.getInstance().a(preferences.getAll());
    }

    /** The flag's current value. */
    public Object e() {
        return ConfigManager.getInstance().b(this);
    }
}
