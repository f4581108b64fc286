// Stand-in for a Play services internal: the optional-value holder of the cast library (no public counterpart).
package com.google.android.gms.internal.cast;

public final class v3_2 {
    private final Object value;

    private v3_2(Object value) {
        this.value = value;
    }

    /** Wraps a value. */
    public static v3_2 b(Object value) {
        return new v3_2(value);
    }

    /** The wrapped value. */
    public Object a() {
        return value;
    }
}
