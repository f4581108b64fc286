package app.cast.media;

import android.os.Parcel;
import android.os.Parcelable;

import g.g1_2;

import org.json.JSONObject;

/**
 * Holds authorization information for users.
 */
@hc.d_2.a_2(creator = "CredentialsDataCreator")
public class Credentials extends hc.a_2 {
    /**
     * These are named values for credentialsType. The builder defaults to the same string as
     * TYPE_ANDROID.
     */
    @g.m0_2
    public static final String TYPE_ANDROID = "android";
    @g.m0_2
    public static final String TYPE_IOS = "ios";
    @g.m0_2
    public static final String TYPE_WEB = "web";
    @g.m0_2
    public static final String TYPE_CLOUD = "cloud";

    /**
     * The credentials used for authorization, in string format.
     */
    @g.o0_2
    @hc.d_2.c_2(getter = "getCredentials", id = 1)
    public final String credentials;
    /**
     * The credentials type used for authorization.
     */
    @g.o0_2
    @hc.d_2.c_2(getter = "getCredentialsType", id = 2)
    public final String credentialsType;

    /**
     * Gets an object from JSON encoded data.
     */
    @ac.a_2
    @g.o0_2
    public static Credentials fromJson(@g.o0_2 JSONObject jsonObject) {
        // A null object gives null, not a Credentials with null fields.
        if (jsonObject == null) {
            return null;
        }
        String credentials = xb.a_2.c(jsonObject, "credentials");
        String credentialsType = xb.a_2.c(jsonObject, "credentialsType");
        return new Credentials(credentials, credentialsType);
    }

    @g1_2
    @hc.d_2.b_2
    public Credentials(@g.o0_2 @hc.d_2.e_2(id = 1) String credentials, @g.o0_2 @hc.d_2.e_2(id = 2) String credentialsType) {
        this.credentials = credentials;
        this.credentialsType = credentialsType;
    }

    @Override
    public int hashCode() {
        // This must use the same two fields as equals, so that equal objects hash alike.
        return fc.w_2.c(this.credentials, this.credentialsType);
    }

    /**
     * Returns the credentials used for authorization, in string format.
     */
    @g.o0_2
    public String getCredentials() {
        return this.credentials;
    }

    /**
     * Returns the credentials type used for authorization.
     */
    @g.o0_2
    public String getCredentialsType() {
        return this.credentialsType;
    }

    @Override
    public boolean equals(@g.o0_2 Object obj) {
        if (this == obj) {
            return true;
        }
        // Because instanceof is used, an instance of any subclass also passes this check.
        if (!(obj instanceof Credentials)) {
            return false;
        }
        Credentials other = (Credentials) obj;
        return fc.w_2.b(this.credentials, other.credentials) && fc.w_2.b(this.credentialsType, other.credentialsType);
    }

    @Override
    public void writeToParcel(@g.m0_2 Parcel parcel, int i) {
        // Ids 1 and 2 must match the constructor parameter ids and the ids CredentialsDataCreator
        // reads back.
        int start = hc.c_2.a(parcel);
        hc.c_2.Y(parcel, 1, getCredentials(), false);
        hc.c_2.Y(parcel, 2, getCredentialsType(), false);
        hc.c_2.b(parcel, start);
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
            // This is the same string as TYPE_ANDROID. Credentials has no default and stays null
            // until it is set.
            this.credentialsType = "android";
        }

        /**
         * Sets the credentials used for authorization.
         */
        @g.m0_2
        public CredentialsBuilder setCredentials(@g.m0_2 String credentials) {
            this.credentials = credentials;
            return this;
        }

        /**
         * Sets the credentials type used for authorization.
         */
        @g.m0_2
        public CredentialsBuilder setCredentialsType(@g.m0_2 String credentialsType) {
            this.credentialsType = credentialsType;
            return this;
        }

        /**
         * Builds the Credentials object with the settings defined by the builder.
         */
        @g.m0_2
        public Credentials build() {
            // Nothing is validated here, so an unset credentials field reaches the object as null.
            return new Credentials(this.credentials, this.credentialsType);
        }
    }

    @ac.a_2
    @g.m0_2
    public static final Parcelable.Creator<Credentials> CREATOR = new CredentialsDataCreator();
}
