// Stand-in for the Google Mobile Ads SDK (play-services-ads is not on the class path): no ad request ever fills.
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;
    public static final String NO_FILL_MESSAGE = "No fill.";
    public static final String SDK_DOMAIN = "com.google.android.gms.ads";

    /** The request's parameters as the loaders receive them. */
    private final Bundle requestData = new Bundle();

    protected AdRequest() {
    }

    /** The request parameters handed to the internal loaders. */
    public Bundle h() {
        return new Bundle(requestData);
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
