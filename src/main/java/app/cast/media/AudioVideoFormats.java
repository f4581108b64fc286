package app.cast.media;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Supported audio, container and transport stream format names.
 */
@Retention(RetentionPolicy.CLASS)
public @interface AudioVideoFormats {
    /**
     * CLASS retention keeps this annotation out of runtime reflection. The constants are
     * implicitly public static final.
     */
    @g.m0_2 String AUDIO_AAC = "aac";
    @g.m0_2 String AUDIO_AC3 = "ac3";
    @g.m0_2 String AUDIO_E_AC3 = "e-ac3";
    @g.m0_2 String AUDIO_MP3 = "mp3";
    /**
     * This must match ContainerFormats.CONTAINER_FMP4, so change both together.
     */
    @g.m0_2 String CONTAINER_FMP4 = "fmp4";
    @g.m0_2 String TRANSPORT_TS = "ts";
    @g.m0_2 String TRANSPORT_TS_AAC = "ts_aac";
}
