// Stand-in for a Play services internal: a feature of the cast service (no public counterpart).
package app.cast.media;

import com.google.android.gms.common.Feature;

public final class e1_2 {
    /** Namespace registration through the cast service. */
    public static final Feature d = new Feature("cast_register_namespaces", 1L);

    private e1_2() {}
}
