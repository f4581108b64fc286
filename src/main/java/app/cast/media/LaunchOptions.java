package app.cast.media;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

/**
 * Extra options/parameters that apply when launching applications.
 */
@hc.d_2.a_2(creator = "LaunchOptionsCreator")
@hc.d_2.f_2(1)
public class LaunchOptions extends hc.a_2 {

    /**
     * Field ids 2 to 5 on the fields, the constructor parameters and writeToParcel must stay
     * identical, or values land in the wrong fields after unparceling.
     */
    @g.m0_2
    public static final Parcelable.Creator<LaunchOptions> CREATOR = new LaunchOptionsCreator();

    @hc.d_2.c_2(getter = "getRelaunchIfRunning", id = 2)
    public boolean relaunchIfRunning;

    @hc.d_2.c_2(getter = "getLanguage", id = 3)
    public String language;

    @hc.d_2.c_2(getter = "getAndroidReceiverCompatible", id = 4)
    public boolean androidReceiverCompatible;

    @hc.d_2.c_2(getter = "getCredentialsData", id = 5)
    @g.o0_2
    public Credentials credentialsData;

    public LaunchOptions() {
        // The default constructor does not relaunch, takes its language from the default locale,
        // and sets no credentials.
        this(/* relaunchIfRunning= */ false, xb.a_2.j(Locale.getDefault()), false, null);
    }

    @hc.d_2.b_2
    public LaunchOptions(
            @hc.d_2.e_2(id = 2) boolean relaunchIfRunning,
            @hc.d_2.e_2(id = 3) String language,
            @hc.d_2.e_2(id = 4) boolean androidReceiverCompatible,
            @g.o0_2 @hc.d_2.e_2(id = 5) Credentials credentialsData) {
        this.relaunchIfRunning = relaunchIfRunning;
        this.language = language;
        this.androidReceiverCompatible = androidReceiverCompatible;
        this.credentialsData = credentialsData;
    }

    public boolean getRelaunchIfRunning() {
        return relaunchIfRunning;
    }

    @g.m0_2
    public String getLanguage() {
        return language;
    }

    @g.o0_2
    public Credentials getCredentialsData() {
        return credentialsData;
    }

    public static void setCredentialsData(LaunchOptions options, Credentials credentialsData) {
        options.credentialsData = credentialsData;
    }

    public void setLanguage(@g.m0_2 String language) {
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

    @Override
    public boolean equals(@g.o0_2 Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LaunchOptions)) {
            return false;
        }
        LaunchOptions other = (LaunchOptions) obj;
        // Compares all four fields; hashCode below hashes the same four, so a field added to one
        // must be added to the other.
        return relaunchIfRunning == other.relaunchIfRunning
                && xb.a_2.m(language, other.language)
                && androidReceiverCompatible == other.androidReceiverCompatible
                && xb.a_2.m(credentialsData, other.credentialsData);
    }

    @Override
    public int hashCode() {
        return fc.w_2.c(relaunchIfRunning, language, androidReceiverCompatible, credentialsData);
    }

    @g.m0_2
    public String toString() {
        // credentialsData is left out of this string, though equals and hashCode include it.
        return String.format("LaunchOptions(relaunchIfRunning=%b, language=%s, androidReceiverCompatible: %b)",
                relaunchIfRunning, language, androidReceiverCompatible);
    }

    @Override
    public void writeToParcel(@g.m0_2 Parcel dest, int flags) {
        // Each value is written under the same id its field declares.
        int start = hc.c_2.a(dest);
        hc.c_2.g(dest, 2, getRelaunchIfRunning());
        hc.c_2.Y(dest, 3, getLanguage(), false);
        hc.c_2.g(dest, 4, getAndroidReceiverCompatible());
        hc.c_2.S(dest, 5, getCredentialsData(), flags, false);
        hc.c_2.b(dest, start);
    }

    public final static class LaunchOptionsBuilder {
        public final LaunchOptions options;

        public LaunchOptionsBuilder() {
            options = new LaunchOptions();
        }

        public LaunchOptionsBuilder(@g.m0_2 LaunchOptions options) {
            // Copies the four values into a fresh instance, so builder setters never change the
            // options passed in. The credentials object itself is shared, not copied.
            this.options = new LaunchOptions(
                    options.getRelaunchIfRunning(),
                    options.getLanguage(),
                    options.getAndroidReceiverCompatible(),
                    options.getCredentialsData());
        }

        @g.m0_2
        public LaunchOptions build() {
            // Returns the builder's own instance, so setter calls made after build() also change
            // options already returned.
            return options;
        }

        @g.m0_2
        public LaunchOptionsBuilder setAndroidReceiverCompatible(boolean androidReceiverCompatible) {
            options.setAndroidReceiverCompatible(androidReceiverCompatible);
            return this;
        }

        @g.m0_2
        public LaunchOptionsBuilder setCredentialsData(@g.m0_2 Credentials credentials) {
            LaunchOptions.setCredentialsData(options, credentials);
            return this;
        }

        @g.m0_2
        public LaunchOptionsBuilder setLanguage(@g.m0_2 Locale locale) {
            // The locale is turned into a string here, so getLanguage returns that string and not
            // the locale.
            this.options.setLanguage(xb.a_2.j(locale));
            return this;
        }

        @g.m0_2
        public LaunchOptionsBuilder setRelaunchIfRunning(boolean relaunchIfRunning) {
            this.options.setRelaunchIfRunning(relaunchIfRunning);
            return this;
        }
    }
}
