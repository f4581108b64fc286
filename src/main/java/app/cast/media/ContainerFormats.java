/*
 * Names the two container format strings as compile-time constants, shared with AudioVideoFormats
 * for "fmp4".
 */
package app.cast.media;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import androidx.annotation.NonNull;

/**
 * Supported container formats.
 */
@Retention(RetentionPolicy.CLASS)
public @interface ContainerFormats {
    @NonNull String CONTAINER_FMP4 = "fmp4";
    @NonNull String CONTAINER_MPEG2_TS = "mpeg2_ts";
}
