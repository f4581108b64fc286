/*
 * Base callback for feature, status and route changes, where each default does nothing, so a
 * subclass overrides only the events it needs.
 */
package cast.session;

import androidx.annotation.NonNull;

import app.cast.media.SessionState;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public abstract class CastStateCallback {

    /**
     * Source retention means these marker annotations are gone after compilation and never affect
     * runtime behaviour.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface StatusFlags {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface ReasonFlags {
    }

    public static final int MODE_DEFAULT = 0;
    public static final int MODE_ALTERNATE = 1;

    /**
     * Reason codes start at 100, which keeps them apart from the mode values 0 and 1.
     */
    public static final int REASON_ERROR = 100;
    public static final int REASON_TIMEOUT = 101;

    public void onFeatureChanged(int feature) {
    }

    public void onStatusChanged(int status, int reason) {
    }

    public void onRouteUpdated(int route, @NonNull SessionState state) {
    }
}
