package cast;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import api.ApiSpec;

/**
 * Each ClientKey is a separate instance, one per callback kind.
 */
public final class CastConstants {
    public static final ApiSpec.ClientKey sessionCallbacks = new ApiSpec.ClientKey<>();
    public static final ApiSpec.ClientKey mediaCallbacks = new ApiSpec.ClientKey<>();
    public static final ApiSpec.ClientKey statusCallbacks = new ApiSpec.ClientKey<>();
    public static final ApiSpec.ClientKey errorCallbacks = new ApiSpec.ClientKey<>();
    public static final ApiSpec.ClientKey requestCallbacks = new ApiSpec.ClientKey<>();
    public static final ApiSpec.ClientKey metadataCallbacks = new ApiSpec.ClientKey<>();

    public static final Charset UTF8 = StandardCharsets.UTF_8;

    static {
        // Reading the field makes sure LogUtils is initialized.
        int flags = LogUtils.FLAGS;
    }
}
