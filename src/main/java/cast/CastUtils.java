package cast;

/**
 * Equality helper of the cast value classes.
 */
public final class CastUtils {
    private CastUtils() {}

    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
