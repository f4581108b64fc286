// Stand-in for the signal holder of the Google Mobile Ads SDK (play-services-ads is not on the class path).
package client;

import android.os.Bundle;

/** Generated query-info signals in their three forms. */
public final class AdSignalsProvider {
    private final String signals;
    private final Bundle bundle;
    private final String token;

    public AdSignalsProvider(String signals, Bundle bundle, String token) {
        this.signals = signals;
        this.bundle = bundle;
        this.token = token;
    }

    public String getString() {
        return signals;
    }

    public Bundle getBundle() {
        return bundle;
    }

    public String getToken() {
        return token;
    }
}
