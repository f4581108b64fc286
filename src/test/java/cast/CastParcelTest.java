/*
 * Checks that each parcelable class used by the cast code survives a write and a read through an
 * Android Parcel. Each case pairs a value with its CREATOR. readBack writes the value and rebuilds
 * it, and bytes marshals a value, so the original and the copy can be compared byte for byte.
 * Where the class allows it, the copy must also equal the original. Several values nest others,
 * such as a load carrying a queue record and launch options carrying credentials, so the nested
 * writes are covered as well.
 */
package cast;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.cast.media.AdBreakInfo;
import app.cast.media.Credentials;
import app.cast.media.EqualizerBandSettings;
import app.cast.media.EqualizerSettings;
import app.cast.media.ImageListData;
import app.cast.media.JoinOptions;
import app.cast.media.LaunchOptions;
import app.cast.media.MediaLoadData;
import app.cast.media.MediaStatusData;
import app.cast.media.ParcelRecord;
import app.cast.media.SessionState;

import cast.session.CastOptions;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;

/** Each parcelable class of the cast code reads back what it wrote. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CastParcelTest {
    @Test
    public void parcelablesRoundTrip() throws Exception {
        // This buffered audio item is reused by the queue, the load and the session-state cases,
        // so media info is written inside several parcelables.
        MediaInfo song = new MediaInfo.Builder("https://example.com/song.mp3").setContentType("audio/mpeg")
                .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED).build();
        Bundle values = new Bundle();
        values.putString("title", "Song");
        // The queue record nests a status with one image list, whose Bundle holds a title, and one
        // queue item, so writing it also covers those types.
        ParcelRecord queue = new ParcelRecord("queue-1", "album", 1, "Album", new MediaStatusData(1, "Album",
                Collections.singletonList(new ImageListData(Collections.emptyList(), values, 3)), Collections.emptyList(), 240.5),
                2, Collections.singletonList(new MediaQueueItem.Builder(song).build()), 0, 1_000, true);
        // The two null arguments check that absent values round-trip as well as present ones.
        MediaLoadData load = new MediaLoadData(song, queue, true, 5_000, 1.5, new long[] {1, 2}, "{\"a\":1}", "token", "web", null, null, 7);
        LaunchOptions launch = new LaunchOptions.LaunchOptionsBuilder().setRelaunchIfRunning(true).setLanguage(Locale.FRANCE)
                .setCredentialsData(new Credentials.CredentialsBuilder().setCredentials("secret").build()).build();
        // Each row is {value, creator}. The loop casts by position, so a row in any other shape
        // fails with a ClassCastException.
        Object[][] cases = {
                {new ApplicationStatus("Ready"), ApplicationStatus.CREATOR},
                {new DeviceStatus(0.5, true, 1, null, 0, new EqualizerSettings(new EqualizerBandSettings(100, 1, -3), null), 0.05), DeviceStatus.CREATOR},
                {new Credentials("secret", Credentials.TYPE_WEB), Credentials.CREATOR},
                {launch, LaunchOptions.CREATOR},
                {new JoinOptions(2), JoinOptions.CREATOR},
                {new AdBreakInfo.Builder(10_000).setId("break").setDurationInMs(30_000).setBreakClipIds(new String[] {"c1"}).setWatched(true).build(), AdBreakInfo.CREATOR},
                {new SessionState(new MediaLoadData.Builder().setMediaInfo(song).setPosition(5_000).build(), new JSONObject().put("resume", true)), SessionState.CREATOR},
                {load, MediaLoadData.CREATOR},
                {new CastOptions.Builder().setReceiverApplicationId("CC1AD845").setSupportedNamespaces(Arrays.asList("urn:x-cast:a"))
                        .setLaunchOptions(launch).setStopReceiverApplicationWhenEndingSession(true).build(), CastOptions.CREATOR},
        };
        for (Object[] c : cases) {
            Parcelable original = (Parcelable) c[0];
            Parcelable copy = readBack(original, (Parcelable.Creator<?>) c[1]);
            // Writing the copy must give the same bytes as writing the original. This catches a
            // field read back into the wrong slot, even for classes without equals.
            assertArrayEquals(original.getClass().getSimpleName(), bytes(original), bytes(copy));
            // CastOptions has no equals, and the queue of a load (ParcelRecord) compares by identity.
            if (!(original instanceof CastOptions) && original != load) {
                assertEquals(original.getClass().getSimpleName(), original, copy);
            }
        }
    }

    private static Parcelable readBack(Parcelable value, Parcelable.Creator<?> creator) {
        // One parcel is used for both steps. The position is reset to 0 in between because writing
        // leaves it at the end, where reading would find no data.
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Parcelable copy = (Parcelable) creator.createFromParcel(parcel);
        // The parcel is recycled only after the copy has been fully built from it.
        parcel.recycle();
        return copy;
    }

    private static byte[] bytes(Parcelable value) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        // marshall returns the raw written bytes, which is what the byte comparison in the loop
        // compares.
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        return bytes;
    }
}
