package app.cast.media;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Supported container formats.
 */
@Retention(RetentionPolicy.CLASS)
public @interface ContainerFormats {
    /**
     * This has the same value as AudioVideoFormats.CONTAINER_FMP4, so change both together.
     */
    @g.m0_2 String CONTAINER_FMP4 = "fmp4";
    @g.m0_2 String CONTAINER_MPEG2_TS = "mpeg2_ts";
}
