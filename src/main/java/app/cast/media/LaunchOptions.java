/*
 * Holds the settings sent along when a receiver application is launched, and makes them parcelable
 * with the SafeParcel scheme. Each field has a fixed parcel id from 2 to 5, shared by the field
 * annotation, the constructor parameter and writeToParcel, while LaunchOptionsCreator rebuilds
 * instances from a parcel. The fields are public and mutable, and LaunchOptionsBuilder edits a
 * single instance in place before handing it out.
 */
package app.cast.media;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

/**
 * Extra options/parameters that apply when launching applications.
 */
@SafeParcelable.Class(creator = "LaunchOptionsCreator")
@SafeParcelable.Reserved(1)
public class LaunchOptions extends AbstractSafeParcelable {

    /**
     * Android looks up this static field by name when unparcelling, so it must stay public, static
     * and named CREATOR.
     */
    @NonNull
    public static final Parcelable.Creator<LaunchOptions> CREATOR = new LaunchOptionsCreator();

    @SafeParcelable.Field(getter = "getRelaunchIfRunning", id = 2)
    public boolean relaunchIfRunning;

    @SafeParcelable.Field(getter = "getLanguage", id = 3)
    public String language;

    @SafeParcelable.Field(getter = "getAndroidReceiverCompatible", id = 4)
    public boolean androidReceiverCompatible;

    @SafeParcelable.Field(getter = "getCredentialsData", id = 5)
    @Nullable
    public Credentials credentialsData;

    public LaunchOptions() {
        // Defaults are no relaunch, no Android-receiver flag and no credentials, plus the language
        // string that xb.a_2.j derives from the device's default locale at construction time.
        this(/* relaunchIfRunning= */ false, xb.a_2.j(Locale.getDefault()), false, null);
    }

    @SafeParcelable.Constructor
    public LaunchOptions(
            @SafeParcelable.Param(id = 2) boolean relaunchIfRunning,
            @SafeParcelable.Param(id = 3) String language,
            @SafeParcelable.Param(id = 4) boolean androidReceiverCompatible,
            @Nullable @SafeParcelable.Param(id = 5) Credentials credentialsData) {
        this.relaunchIfRunning = relaunchIfRunning;
        this.language = language;
        this.androidReceiverCompatible = androidReceiverCompatible;
        this.credentialsData = credentialsData;
    }

    public boolean getRelaunchIfRunning() {
        return relaunchIfRunning;
    }

    @NonNull
    public String getLanguage() {
        return language;
    }

    @Nullable
    public Credentials getCredentialsData() {
        return credentialsData;
    }

    /**
     * The builder calls this static setter; it takes null as well, which clears the credentials.
     */
    public static void setCredentialsData(LaunchOptions options, Credentials credentialsData) {
        options.credentialsData = credentialsData;
    }

    public void setLanguage(@NonNull String language) {
        this.language = language;
    }

    public void setRelaunchIfRunning(boolean relaunchIfRunning) {
        this.relaunchIfRunning = relaunchIfRunning;
    }

    public final void setAndroidReceiverCompatible(boolean androidReceiverCompatible) {
        this.androidReceiverCompatible = androidReceiverCompatible;
    }

    public boolean getAndroidReceiverCompatible() {
        return androidReceiverCompatible;
    }

    /**
     * Matches only another LaunchOptions with the same two flags, language and credentials;
     * Objects.equal treats two nulls as equal.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LaunchOptions)) {
            return false;
        }
        LaunchOptions other = (LaunchOptions) obj;
        return relaunchIfRunning == other.relaunchIfRunning
                && Objects.equal(language, other.language)
                && androidReceiverCompatible == other.androidReceiverCompatible
                && Objects.equal(credentialsData, other.credentialsData);
    }

    @Override
    public int hashCode() {
        // Hashes the same four values that equals compares, so equal instances get equal hashes.
        return Objects.hashCode(relaunchIfRunning, language, androidReceiverCompatible, credentialsData);
    }

    @NonNull
    public String toString() {
        // Credentials are left out of the text, so two instances that differ only there print
        // alike.
        return String.format("LaunchOptions(relaunchIfRunning=%b, language=%s, androidReceiverCompatible: %b)",
                relaunchIfRunning, language, androidReceiverCompatible);
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // beginObjectHeader reserves a size slot, and finishObjectHeader fills it with the byte
        // length written in between; the reader uses that length to find the end of the object.
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeBoolean(dest, 2, getRelaunchIfRunning());
        // With the last argument false, a null language here or null credentials below are left
        // out of the parcel, and the reader keeps its default for that id.
        SafeParcelWriter.writeString(dest, 3, getLanguage(), false);
        SafeParcelWriter.writeBoolean(dest, 4, getAndroidReceiverCompatible());
        SafeParcelWriter.writeParcelable(dest, 5, getCredentialsData(), flags, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }

    public final static class LaunchOptionsBuilder {
        public final LaunchOptions options;

        public LaunchOptionsBuilder() {
            options = new LaunchOptions();
        }

        /**
         * Copies the four values into a new instance so that edits leave the source untouched; the
         * Credentials object itself is shared, not duplicated.
         */
        public LaunchOptionsBuilder(@NonNull LaunchOptions options) {
            this.options = new LaunchOptions(
                    options.getRelaunchIfRunning(),
                    options.getLanguage(),
                    options.getAndroidReceiverCompatible(),
                    options.getCredentialsData());
        }

        @NonNull
        public LaunchOptions build() {
            // Returns the held instance itself, so a setter called after build changes an object
            // already handed out, and repeated build calls return the same object.
            return options;
        }

        @NonNull
        public LaunchOptionsBuilder setAndroidReceiverCompatible(boolean androidReceiverCompatible) {
            options.setAndroidReceiverCompatible(androidReceiverCompatible);
            return this;
        }

        @NonNull
        public LaunchOptionsBuilder setCredentialsData(@NonNull Credentials credentials) {
            LaunchOptions.setCredentialsData(options, credentials);
            return this;
        }

        @NonNull
        public LaunchOptionsBuilder setLanguage(@NonNull Locale locale) {
            // Stores the string that xb.a_2.j produces for the given locale, the same conversion
            // the no-argument constructor applies to the default locale.
            this.options.setLanguage(xb.a_2.j(locale));
            return this;
        }

        @NonNull
        public LaunchOptionsBuilder setRelaunchIfRunning(boolean relaunchIfRunning) {
            this.options.setRelaunchIfRunning(relaunchIfRunning);
            return this;
        }
    }
}
