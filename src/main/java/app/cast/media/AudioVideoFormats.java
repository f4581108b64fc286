/*
 * Names the audio, container and transport stream format strings as compile-time constants;
 * interface fields are implicitly public, static and final.
 */
package app.cast.media;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import androidx.annotation.NonNull;

/**
 * Supported audio, container and transport stream format names.
 */
@Retention(RetentionPolicy.CLASS)
public @interface AudioVideoFormats {
    @NonNull String AUDIO_AAC = "aac";
    @NonNull String AUDIO_AC3 = "ac3";
    @NonNull String AUDIO_E_AC3 = "e-ac3";
    @NonNull String AUDIO_MP3 = "mp3";
    @NonNull String CONTAINER_FMP4 = "fmp4";
    @NonNull String TRANSPORT_TS = "ts";
    @NonNull String TRANSPORT_TS_AAC = "ts_aac";
}
