/*
 * Value object for an authorization credential string and its type, moved between processes as a
 * safe parcel. It can be built in three ways: from JSON, through the builder, or by CREATOR from a
 * parcel. writeToParcel stores the two strings under field ids 1 and 2, matching the
 * @SafeParcelable.Field and Param ids. equals and hashCode both use exactly these two fields, so
 * two instances with the same strings, including both null, are interchangeable as map keys.
 */
package app.cast.media;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.VisibleForTesting;

import com.google.android.gms.cast.internal.CastUtils;

import org.json.JSONObject;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

/**
 * Holds authorization information for users.
 */
@SafeParcelable.Class(creator = "CredentialsDataCreator")
public class Credentials extends AbstractSafeParcelable {
    @NonNull
    public static final String TYPE_ANDROID = "android";
    @NonNull
    public static final String TYPE_IOS = "ios";
    @NonNull
    public static final String TYPE_WEB = "web";
    @NonNull
    public static final String TYPE_CLOUD = "cloud";

    /**
     * The credentials used for authorization, in string format.
     */
    @Nullable
    @SafeParcelable.Field(getter = "getCredentials", id = 1)
    public final String credentials;
    /**
     * The credentials type used for authorization.
     */
    @Nullable
    @SafeParcelable.Field(getter = "getCredentialsType", id = 2)
    public final String credentialsType;

    /**
     * Gets an object from JSON encoded data.
     */
    @KeepForSdk
    @Nullable
    public static Credentials fromJson(@Nullable JSONObject jsonObject) {
        // A null JSON object gives a null Credentials rather than one with two null fields.
        if (jsonObject == null) {
            return null;
        }
        // Both keys are read independently, so a JSON object with only one of them still yields an
        // instance, with the other field left null.
        String credentials = CastUtils.optStringOrNull(jsonObject, "credentials");
        String credentialsType = CastUtils.optStringOrNull(jsonObject, "credentialsType");
        return new Credentials(credentials, credentialsType);
    }

    @VisibleForTesting
    @SafeParcelable.Constructor
    public Credentials(@Nullable @SafeParcelable.Param(id = 1) String credentials, @Nullable @SafeParcelable.Param(id = 2) String credentialsType) {
        this.credentials = credentials;
        this.credentialsType = credentialsType;
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, keeping equal objects' hash codes equal.
        return Objects.hashCode(this.credentials, this.credentialsType);
    }

    /**
     * Returns the credentials used for authorization, in string format.
     */
    @Nullable
    public String getCredentials() {
        return this.credentials;
    }

    /**
     * Returns the credentials type used for authorization.
     */
    @Nullable
    public String getCredentialsType() {
        return this.credentialsType;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // A subclass instance with the same strings also counts as equal, because the check is
        // instanceof rather than an exact class match.
        if (!(obj instanceof Credentials)) {
            return false;
        }
        Credentials other = (Credentials) obj;
        return Objects.equal(this.credentials, other.credentials) && Objects.equal(this.credentialsType, other.credentialsType);
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int i) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // The false flag means a null string is left out of the parcel instead of being written as
        // an explicit null.
        SafeParcelWriter.writeString(parcel, 1, getCredentials(), false);
        SafeParcelWriter.writeString(parcel, 2, getCredentialsType(), false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    /**
     * The builder class for {@link Credentials}.
     */
    public static class CredentialsBuilder {
        public String credentials;
        public String credentialsType;

        /**
         * Constructs a new {@link CredentialsBuilder} instance with default parameters' values.
         */
        public CredentialsBuilder() {
            // Defaults the type to the same text as TYPE_ANDROID; the credentials themselves stay
            // null until setCredentials is called.
            this.credentialsType = "android";
        }

        /**
         * Sets the credentials used for authorization.
         */
        @NonNull
        public CredentialsBuilder setCredentials(@NonNull String credentials) {
            this.credentials = credentials;
            return this;
        }

        /**
         * Sets the credentials type used for authorization.
         */
        @NonNull
        public CredentialsBuilder setCredentialsType(@NonNull String credentialsType) {
            this.credentialsType = credentialsType;
            return this;
        }

        /**
         * Builds the Credentials object with the settings defined by the builder.
         */
        @NonNull
        public Credentials build() {
            // Each build call creates a new instance, so the builder can be changed and reused
            // afterwards without affecting objects it already built.
            return new Credentials(this.credentials, this.credentialsType);
        }
    }

    /**
     * Parcelable hook that Android uses to rebuild instances from a parcel.
     */
    @KeepForSdk
    @NonNull
    public static final Parcelable.Creator<Credentials> CREATOR = new CredentialsDataCreator();
}
