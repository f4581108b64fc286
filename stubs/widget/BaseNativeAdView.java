// Stand-in for the app's native-ad view over the Google Mobile Ads SDK stand-in (no ad ever fills, so it never shows an ad).
package widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.gms.ads.nativead.NativeAdView;

public class BaseNativeAdView extends NativeAdView {
    public BaseNativeAdView(Context context) {
        super(context);
    }

    public BaseNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
