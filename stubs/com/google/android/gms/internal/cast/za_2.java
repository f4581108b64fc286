// Stand-in for a Play services internal: the UI usage events of the cast library (no public counterpart).
package com.google.android.gms.internal.cast;

public enum za_2 {
    INSTRUCTIONS_VIEW
}
