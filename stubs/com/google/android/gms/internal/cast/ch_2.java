// Stand-in for a Play services internal: the UI usage counter of the cast library (no public counterpart).
package com.google.android.gms.internal.cast;

import java.util.EnumMap;
import java.util.Map;

public final class ch_2 {
    private static final Map<za_2, Integer> counts = new EnumMap<>(za_2.class);

    private ch_2() {}

    /** Counts one use of a cast UI element. */
    public static synchronized void d(za_2 event) {
        counts.merge(event, 1, Integer::sum);
    }

    public static synchronized int count(za_2 event) {
        return counts.getOrDefault(event, 0);
    }
}
