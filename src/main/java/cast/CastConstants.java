/*
 * Holds process-wide constants: six ClientKey instances and a UTF-8 charset alias. Each key is a
 * separate object, so the keys stay distinct from one another. Loading this class also loads
 * LogUtils through the static block.
 */
package cast;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import com.google.android.gms.common.api.Api;

public final class CastConstants {
    public static final Api.ClientKey sessionCallbacks = new Api.ClientKey<>();
    public static final Api.ClientKey mediaCallbacks = new Api.ClientKey<>();
    public static final Api.ClientKey statusCallbacks = new Api.ClientKey<>();
    public static final Api.ClientKey errorCallbacks = new Api.ClientKey<>();
    public static final Api.ClientKey requestCallbacks = new Api.ClientKey<>();
    public static final Api.ClientKey metadataCallbacks = new Api.ClientKey<>();

    public static final Charset UTF8 = StandardCharsets.UTF_8;

    static {
        // Reading the field makes sure LogUtils is initialized.
        int flags = LogUtils.FLAGS;
    }
}
