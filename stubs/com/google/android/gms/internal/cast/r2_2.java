// Stand-in for a Play services internal: the remote display client (no public counterpart).
package com.google.android.gms.internal.cast;

public class r2_2 {
    private final w2_2 service = new w2_2();

    /** The bound remote display service. */
    public w2_2 M() {
        return service;
    }
}
