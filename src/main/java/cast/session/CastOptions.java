package cast.session;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.internal.cast.v3_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.gms.common.internal.ShowFirstParty;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import app.cast.media.LaunchOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import com.google.android.gms.cast.framework.media.CastMediaOptions;

/**
 * Parcelable options for cast sessions: receiver application, supported namespaces, launch options,
 * media options and related flags.
 */
@SafeParcelable.Class(creator = "CastOptionsCreator") @SafeParcelable.Reserved(1)
public class CastOptions extends AbstractSafeParcelable {
    /**
     * Reads instances back from a Parcel, so it must agree with the field ids 2 to 16 that
     * writeToParcel uses.
     */
    @NonNull
    public static final Parcelable.Creator<CastOptions> CREATOR = new CastOptionsCreator();

    /**
     * Not final, because setReceiverApplicationId can replace it after construction.
     */
    @SafeParcelable.Field(id = 2, getter = "getReceiverApplicationId") public String receiverApplicationId;
    /**
     * Each id is the key of that field in the parcel. Changing an id breaks reading of parcels
     * written with the old one.
     */
    @SafeParcelable.Field(id = 3, getter = "getSupportedNamespaces") public final List supportedNamespaces;
    @SafeParcelable.Field(id = 4, getter = "getStopReceiverApplicationWhenEndingSession")
    public final boolean stopReceiverApplicationWhenEndingSession;
    @SafeParcelable.Field(id = 5, getter = "getLaunchOptions")
    public LaunchOptions launchOptions;
    @SafeParcelable.Field(id = 6, getter = "getResumeSavedSession") public final boolean resumeSavedSession;
    @Nullable
    @SafeParcelable.Field(id = 7, getter = "getCastMediaOptions") public final CastMediaOptions castMediaOptions;
    @SafeParcelable.Field(id = 8, getter = "getEnableReconnectionService") public final boolean enableReconnectionService;
    @SafeParcelable.Field(id = 9, getter = "getVolumeDeltaBeforeIceCreamSandwich") public final double volumeDeltaBeforeIceCreamSandwich;
    @SafeParcelable.Field(id = 10, getter = "getEnableIpv6Support") public final boolean enableIpv6Support;
    @SafeParcelable.Field(id = 11, getter = "getOutputSwitcherEnabled") public final boolean outputSwitcherEnabled;
    @SafeParcelable.Field(id = 12, getter = "isRemoteToLocalEnabled") public final boolean remoteToLocalEnabled;
    @SafeParcelable.Field(id = 13, getter = "getRouteDiscoveryReceiverApplicationIds") public final List routeDiscoveryReceiverApplicationIds;
    @SafeParcelable.Field(id = 14, getter = "isSessionTransferEnabled") public final boolean sessionTransferEnabled;
    /**
     * Stored as an int. isPersistCastButtonEnabled treats only 1 as enabled, so 0 or 2 both read
     * as false.
     */
    @SafeParcelable.Field(id = 15, getter = "getPersistCastButtonEnabled") public final int persistCastButtonEnabled;
    @SafeParcelable.Field(id = 16, getter = "isResumeSessionAfterTransferEnabled") public final boolean resumeSessionAfterTransferEnabled;

    /** Constructs a {@link CastOptions} populated with the specified values. */
    @SafeParcelable.Constructor
    public CastOptions(@SafeParcelable.Param(id = 2) String receiverApplicationId, @SafeParcelable.Param(id = 3) List supportedNamespaces,
                @SafeParcelable.Param(id = 4) boolean stopReceiverApplicationWhenEndingSession, @SafeParcelable.Param(id = 5) LaunchOptions launchOptions,
                @SafeParcelable.Param(id = 6) boolean resumeSavedSession, @Nullable @SafeParcelable.Param(id = 7) CastMediaOptions castMediaOptions,
                @SafeParcelable.Param(id = 8) boolean enableReconnectionService,
                @SafeParcelable.Param(id = 9) double volumeDeltaBeforeIceCreamSandwich, @SafeParcelable.Param(id = 10) boolean enableIpv6Support,
                @SafeParcelable.Param(id = 11) boolean outputSwitcherEnabled, @SafeParcelable.Param(id = 12) boolean remoteToLocalEnabled,
                @SafeParcelable.Param(id = 13) List routeDiscoveryReceiverApplicationIds,
                @SafeParcelable.Param(id = 14) boolean sessionTransferEnabled, @SafeParcelable.Param(id = 15) int persistCastButtonEnabled,
                @SafeParcelable.Param(id = 16) boolean resumeSessionAfterTransferEnabled) {
        // A null or empty id is stored as "", so after construction the getter never returns null.
        this.receiverApplicationId = (true == TextUtils.isEmpty(receiverApplicationId)) ? "" : receiverApplicationId;
        // A null list gives an empty list. The entries are copied, so later changes to the
        // caller's list do not show here.
        int size = null == supportedNamespaces ? 0 : supportedNamespaces.size();
        this.supportedNamespaces = new ArrayList(size);
        if (size > 0) {
            this.supportedNamespaces.addAll(supportedNamespaces);
        }
        this.stopReceiverApplicationWhenEndingSession = stopReceiverApplicationWhenEndingSession;
        // A null value is replaced with a default LaunchOptions, so getLaunchOptions does not return null
        // after construction.
        this.launchOptions = (null == launchOptions) ? new LaunchOptions() : launchOptions;
        this.resumeSavedSession = resumeSavedSession;
        // May stay null; nothing here substitutes a default.
        this.castMediaOptions = castMediaOptions;
        this.enableReconnectionService = enableReconnectionService;
        this.volumeDeltaBeforeIceCreamSandwich = volumeDeltaBeforeIceCreamSandwich;
        this.enableIpv6Support = enableIpv6Support;
        this.outputSwitcherEnabled = outputSwitcherEnabled;
        this.remoteToLocalEnabled = remoteToLocalEnabled;
        // Stored without a copy or null check. The getter and writeToParcel wrap it in
        // Collections.unmodifiableList, which throws NullPointerException on null, so it must not
        // be null.
        this.routeDiscoveryReceiverApplicationIds = routeDiscoveryReceiverApplicationIds;
        this.sessionTransferEnabled = sessionTransferEnabled;
        this.persistCastButtonEnabled = persistCastButtonEnabled;
        this.resumeSessionAfterTransferEnabled = resumeSessionAfterTransferEnabled;
    }

    /** Writes the content of this {@code CastOptions} into the specified {@link Parcel}. */
    @Override
    public final void writeToParcel(@NonNull Parcel parcel, int flags) {
        // The position returned here is passed to finishObjectHeader at the end, and every field write must
        // stay between the two calls.
        int pos = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, getReceiverApplicationId(), false);
        SafeParcelWriter.writeStringList(parcel, 3, getSupportedNamespaces(), false);
        SafeParcelWriter.writeBoolean(parcel, 4, getStopReceiverApplicationWhenEndingSession());
        SafeParcelWriter.writeParcelable(parcel, 5, getLaunchOptions(), flags, false);
        SafeParcelWriter.writeBoolean(parcel, 6, getResumeSavedSession());
        SafeParcelWriter.writeParcelable(parcel, 7, getCastMediaOptions(), flags, false);
        SafeParcelWriter.writeBoolean(parcel, 8, getEnableReconnectionService());
        SafeParcelWriter.writeDouble(parcel, 9, getVolumeDeltaBeforeIceCreamSandwich());
        // From id 10 on, fields are written directly rather than through getters.
        SafeParcelWriter.writeBoolean(parcel, 10, enableIpv6Support);
        SafeParcelWriter.writeBoolean(parcel, 11, outputSwitcherEnabled);
        SafeParcelWriter.writeBoolean(parcel, 12, remoteToLocalEnabled);
        SafeParcelWriter.writeStringList(parcel, 13, Collections.unmodifiableList(routeDiscoveryReceiverApplicationIds), false);
        SafeParcelWriter.writeBoolean(parcel, 14, sessionTransferEnabled);
        SafeParcelWriter.writeInt(parcel, 15, persistCastButtonEnabled);
        SafeParcelWriter.writeBoolean(parcel, 16, resumeSessionAfterTransferEnabled);
        SafeParcelWriter.finishObjectHeader(parcel, pos);
    }

    /** Whether the previously running receiver app should be resumed. */
    public boolean getResumeSavedSession() { return resumeSavedSession; }

    /** Whether the receiver application should stop when the session ends. */
    public boolean getStopReceiverApplicationWhenEndingSession() { return stopReceiverApplicationWhenEndingSession; }

    /** An unmodifiable list of namespaces supported by the sender application. */
    @NonNull
    public List<String> getSupportedNamespaces() { return Collections.unmodifiableList(supportedNamespaces); }

    /** Volume delta for adjusting the volume when a volume key is pressed on the device. */
    @Deprecated
    public double getVolumeDeltaBeforeIceCreamSandwich() { return volumeDeltaBeforeIceCreamSandwich; }

    /**
     * Callers cannot change the list through this view, but changes to the stored list still show
     * through it.
     */
    @NonNull
    @ShowFirstParty
    public final List getRouteDiscoveryReceiverApplicationIds() { return Collections.unmodifiableList(routeDiscoveryReceiverApplicationIds); }

    /** Sets the launch options. */
    public final void setLaunchOptions(@NonNull LaunchOptions launchOptions) {
        // No null check here, unlike the constructor, which substitutes a default LaunchOptions.
        this.launchOptions = launchOptions;
    }

    /** Sets the <i>Receiver Application ID</i>. */
    public final void setReceiverApplicationId(@NonNull String receiverApplicationId) {
        // Stored as given, without the constructor's conversion of null or empty to "".
        this.receiverApplicationId = receiverApplicationId;
    }

    /** Whether the output switcher is enabled. */
    public final boolean isOutputSwitcherEnabled() { return outputSwitcherEnabled; }
    @ShowFirstParty
    public final boolean isPersistCastButtonEnabled() { return persistCastButtonEnabled == 1; }

    /** Whether Remote-To-Local transfer is enabled or not. */
    public final boolean isRemoteToLocalEnabled() { return remoteToLocalEnabled; }

    /** Whether the session is resumed after a transfer. */
    public final boolean isResumeSessionAfterTransferEnabled() { return resumeSessionAfterTransferEnabled; }

    /** Whether session transfer is enabled. */
    public final boolean isSessionTransferEnabled() { return sessionTransferEnabled; }

    /** The media options, if any. */
    @Nullable
    public CastMediaOptions getCastMediaOptions() { return castMediaOptions; }

    /** Whether the reconnection service should be enabled or not. */
    public boolean getEnableReconnectionService() { return enableReconnectionService; }

    /** The launch options. */
    @NonNull
    public LaunchOptions getLaunchOptions() { return launchOptions; }

    /** The <i>Receiver Application ID</i>. */
    @NonNull
    public String getReceiverApplicationId() { return receiverApplicationId; }

    /** A builder of {@link CastOptions}. */
    public static final class Builder {
        public String receiverApplicationId;
        public List supportedNamespaces = new ArrayList();
        public boolean stopReceiverApplicationWhenEndingSession;
        public LaunchOptions launchOptions = new LaunchOptions();
        /**
         * Resuming the saved session and the reconnection service both default to on.
         */
        public boolean resumeSavedSession = true;
        @Nullable
        public v3_2 castMediaOptions = null;
        public boolean enableReconnectionService = true;
        /**
         * This is the float 0.05f widened to double, which is why the digits run past 0.05. It
         * lies inside the accepted range (0, 0.5].
         */
        public double volumeDeltaBeforeIceCreamSandwich = 0.05000000074505806d;
        public boolean remoteToLocalEnabled = false;
        /**
         * No setter fills this list, so unless the public field is changed directly, build passes
         * an empty list.
         */
        public final List routeDiscoveryReceiverApplicationIds = new ArrayList();

        // Sets the receiver application ID, used to launch the corresponding receiver application.
        @NonNull
        public CastOptions.Builder setReceiverApplicationId(@NonNull String receiverApplicationId) {
            this.receiverApplicationId = receiverApplicationId;
            return this;
        }
        // Sets the namespaces supported by the sender application.
        @NonNull
        public CastOptions.Builder setSupportedNamespaces(@NonNull List<String> supportedNamespaces) {
            // The caller's list is kept as is and copied only in build, so changes made to it
            // before build are included.
            this.supportedNamespaces = supportedNamespaces;
            return this;
        }
        // Sets whether to resume the saved session.
        @NonNull
        public CastOptions.Builder setResumeSavedSession(boolean resumeSavedSession) {
            this.resumeSavedSession = resumeSavedSession;
            return this;
        }
        // Sets whether the receiver application should stop when the session ends.
        @NonNull
        public CastOptions.Builder setStopReceiverApplicationWhenEndingSession(boolean stopReceiverApplicationWhenEndingSession) {
            this.stopReceiverApplicationWhenEndingSession = stopReceiverApplicationWhenEndingSession;
            return this;
        }
        // Sets the amount of volume to change on valid key down events to the device on
        // Android pre-ICS. The default value is 0.05.
        @Deprecated
        @NonNull
        public CastOptions.Builder setVolumeDeltaBeforeIceCreamSandwich(double volumeDelta) throws IllegalArgumentException {
            // The accepted range is (0, 0.5]. For example, 0 and -0.1 are rejected, 0.5 is
            // accepted and 0.51 is rejected.
            if (volumeDelta <= 0.0 || volumeDelta > 0.5) {
                throw new IllegalArgumentException("volumeDelta must be greater than 0 and less or equal to 0.5");
            } else {
                this.volumeDeltaBeforeIceCreamSandwich = volumeDelta;
                return this;
            }
        }
        // Sets the media options.
        @NonNull
        public CastOptions.Builder setCastMediaOptions(@NonNull CastMediaOptions castMediaOptions) {
            this.castMediaOptions = v3_2.b(castMediaOptions);
            return this;
        }
        // Sets whether the reconnection service should be enabled or not.
        @NonNull
        public CastOptions.Builder setEnableReconnectionService(boolean enableReconnectionService) {
            this.enableReconnectionService = enableReconnectionService;
            return this;
        }
        // Sets the launch options.
        @NonNull
        public CastOptions.Builder setLaunchOptions(@NonNull LaunchOptions launchOptions) {
            this.launchOptions = launchOptions;
            return this;
        }
        @NonNull
        public CastOptions.Builder setRemoteToLocalEnabled(boolean remoteToLocalEnabled) {
            this.remoteToLocalEnabled = remoteToLocalEnabled;
            return this;
        }
        // Constructs the configured CastOptions.
        @NonNull
        public CastOptions build() {
            // Without media options set, a default built from CastMediaOptions.Builder is used, so options from
            // this builder always have non-null media options.
            CastMediaOptions castMediaOptions = (CastMediaOptions) ((null != this.castMediaOptions) ? this.castMediaOptions.a() : new CastMediaOptions.Builder().build());
            // These values are fixed: IPv6 support off, output switcher off, session transfer on,
            // persistCastButtonEnabled 0 (read as disabled), and resume after transfer off. The
            // builder has no setters for them.
            return new CastOptions(receiverApplicationId, supportedNamespaces, stopReceiverApplicationWhenEndingSession, launchOptions,
                    resumeSavedSession, castMediaOptions, enableReconnectionService,
                    volumeDeltaBeforeIceCreamSandwich, false, false, remoteToLocalEnabled,
                    routeDiscoveryReceiverApplicationIds, true, 0, false);
        }
    }
}
