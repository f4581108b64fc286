// Stand-in for the request options of the Google Mobile Ads SDK (play-services-ads is not on the class path).
package request;

import android.os.Bundle;

/** Parameters that modify the behaviour of a query-info request. */
public final class AdRequestOptions {
    private final Bundle requestData;

    public AdRequestOptions(Bundle requestData) {
        this.requestData = requestData;
    }

    public Bundle getRequestData() {
        return new Bundle(requestData);
    }
}
