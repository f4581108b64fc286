package app.cast.media;

import com.google.android.gms.common.Feature;

/**
 * Features of the cast service.
 */
public final class ResultKt {
    public static final Feature[] FEATURES = {e1_2.d};

    private ResultKt() {}
}
