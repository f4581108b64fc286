package app.cast.media;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.cast.Cast;
import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.common.api.Api;

/**
 * Types of the cast client API.
 */
public final class CastApi {
    private CastApi() {}

    /** Options of a cast client: the device and the listener of its events. */
    public static final class Options implements Api.ApiOptions.HasOptions {
        public final CastDevice device;
        public final int flags;
        public final Cast.Listener listener;
        @Nullable
        public final Bundle extras;

        public Options(CastDevice device, Cast.Listener listener) {
            this.device = device;
            this.flags = 0;
            this.listener = listener;
            this.extras = null;
        }
    }

    /** Extra options of an application launch. */
    public static final class ExtraOptions {
    }

    /** A successful connection to a receiver application. */
    public interface Result extends CastChannel.LaunchResult {
        boolean isSuccessful();

        ApplicationMetadata getSource();

        String getApplicationName();
    }

    /** The outcome of a launch or join, also when it failed. */
    public interface ApplicationResult extends CastChannel.LaunchResult {
        @Nullable
        ApplicationMetadata getApplicationMetadata();

        @Nullable
        String getApplicationStatus();

        boolean wasLaunched();
    }
}
