package cast;

import com.google.android.gms.cast.internal.CastUtils;

import org.json.JSONObject;

/**
 * Helpers shared by the channels and the parcelable media classes.
 */
public final class LogUtils {
    /** No logging flags are set. */
    public static final int FLAGS = 0;

    private LogUtils() {}

    public static void validateNamespace(String namespace) {
        CastUtils.throwIfInvalidNamespace(namespace);
    }

    public static double millisToSeconds(long millis) {
        return CastUtils.millisecToSec(millis);
    }

    public static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /** The parsed object, or null for null or malformed text. */
    public static JSONObject parseJson(String json) {
        return CastUtils.jsonStringToJsonObject(json);
    }
}
