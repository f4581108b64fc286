package cast.session;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.internal.cast.v3_2;
import fc.d0_2;
import g.m0_2;
import g.o0_2;
import hc.c_2;
import hc.d_2;
import app.cast.media.p_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Parcelable options for cast sessions: receiver application, supported namespaces, launch options,
 * media options and related flags.
 */
@d_2.a_2(creator = "CastOptionsCreator") @d_2.f_2(1)
public class CastOptions extends hc.a_2 {
    /**
     * Reads instances back from a Parcel, so it must agree with the field ids 2 to 16 that
     * writeToParcel uses.
     */
    @m0_2
    public static final Parcelable.Creator<CastOptions> CREATOR = new CastOptionsCreator();

    /**
     * Not final, because setReceiverApplicationId can replace it after construction.
     */
    @d_2.c_2(id = 2, getter = "getReceiverApplicationId") public String receiverApplicationId;
    /**
     * Each id is the key of that field in the parcel. Changing an id breaks reading of parcels
     * written with the old one.
     */
    @d_2.c_2(id = 3, getter = "getSupportedNamespaces") public final List supportedNamespaces;
    @d_2.c_2(id = 4, getter = "getStopReceiverApplicationWhenEndingSession")
    public final boolean stopReceiverApplicationWhenEndingSession;
    @d_2.c_2(id = 5, getter = "getLaunchOptions")
    public p_2 launchOptions;
    @d_2.c_2(id = 6, getter = "getResumeSavedSession") public final boolean resumeSavedSession;
    @o0_2
    @d_2.c_2(id = 7, getter = "getCastMediaOptions") public final tb.a_2 castMediaOptions;
    @d_2.c_2(id = 8, getter = "getEnableReconnectionService") public final boolean enableReconnectionService;
    @d_2.c_2(id = 9, getter = "getVolumeDeltaBeforeIceCreamSandwich") public final double volumeDeltaBeforeIceCreamSandwich;
    @d_2.c_2(id = 10, getter = "getEnableIpv6Support") public final boolean enableIpv6Support;
    @d_2.c_2(id = 11, getter = "getOutputSwitcherEnabled") public final boolean outputSwitcherEnabled;
    @d_2.c_2(id = 12, getter = "isRemoteToLocalEnabled") public final boolean remoteToLocalEnabled;
    @d_2.c_2(id = 13, getter = "getRouteDiscoveryReceiverApplicationIds") public final List routeDiscoveryReceiverApplicationIds;
    @d_2.c_2(id = 14, getter = "isSessionTransferEnabled") public final boolean sessionTransferEnabled;
    /**
     * Stored as an int. isPersistCastButtonEnabled treats only 1 as enabled, so 0 or 2 both read
     * as false.
     */
    @d_2.c_2(id = 15, getter = "getPersistCastButtonEnabled") public final int persistCastButtonEnabled;
    @d_2.c_2(id = 16, getter = "isResumeSessionAfterTransferEnabled") public final boolean resumeSessionAfterTransferEnabled;

    /** Constructs a {@link CastOptions} populated with the specified values. */
    @d_2.b_2
    public CastOptions(@d_2.e_2(id = 2) String receiverApplicationId, @d_2.e_2(id = 3) List supportedNamespaces,
                @d_2.e_2(id = 4) boolean stopReceiverApplicationWhenEndingSession, @d_2.e_2(id = 5) p_2 launchOptions,
                @d_2.e_2(id = 6) boolean resumeSavedSession, @o0_2 @d_2.e_2(id = 7) tb.a_2 castMediaOptions,
                @d_2.e_2(id = 8) boolean enableReconnectionService,
                @d_2.e_2(id = 9) double volumeDeltaBeforeIceCreamSandwich, @d_2.e_2(id = 10) boolean enableIpv6Support,
                @d_2.e_2(id = 11) boolean outputSwitcherEnabled, @d_2.e_2(id = 12) boolean remoteToLocalEnabled,
                @d_2.e_2(id = 13) List routeDiscoveryReceiverApplicationIds,
                @d_2.e_2(id = 14) boolean sessionTransferEnabled, @d_2.e_2(id = 15) int persistCastButtonEnabled,
                @d_2.e_2(id = 16) boolean resumeSessionAfterTransferEnabled) {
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
        // A null value is replaced with a default p_2, so getLaunchOptions does not return null
        // after construction.
        this.launchOptions = (null == launchOptions) ? new p_2() : launchOptions;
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
    public final void writeToParcel(@m0_2 Parcel parcel, int flags) {
        // The position returned here is passed to c_2.b at the end, and every field write must
        // stay between the two calls.
        int pos = c_2.a(parcel);
        c_2.Y(parcel, 2, getReceiverApplicationId(), false);
        c_2.a0(parcel, 3, getSupportedNamespaces(), false);
        c_2.g(parcel, 4, getStopReceiverApplicationWhenEndingSession());
        c_2.S(parcel, 5, getLaunchOptions(), flags, false);
        c_2.g(parcel, 6, getResumeSavedSession());
        c_2.S(parcel, 7, getCastMediaOptions(), flags, false);
        c_2.g(parcel, 8, getEnableReconnectionService());
        c_2.r(parcel, 9, getVolumeDeltaBeforeIceCreamSandwich());
        // From id 10 on, fields are written directly rather than through getters.
        c_2.g(parcel, 10, enableIpv6Support);
        c_2.g(parcel, 11, outputSwitcherEnabled);
        c_2.g(parcel, 12, remoteToLocalEnabled);
        c_2.a0(parcel, 13, Collections.unmodifiableList(routeDiscoveryReceiverApplicationIds), false);
        c_2.g(parcel, 14, sessionTransferEnabled);
        c_2.F(parcel, 15, persistCastButtonEnabled);
        c_2.g(parcel, 16, resumeSessionAfterTransferEnabled);
        c_2.b(parcel, pos);
    }

    /** Whether the previously running receiver app should be resumed. */
    public boolean getResumeSavedSession() { return resumeSavedSession; }

    /** Whether the receiver application should stop when the session ends. */
    public boolean getStopReceiverApplicationWhenEndingSession() { return stopReceiverApplicationWhenEndingSession; }

    /** An unmodifiable list of namespaces supported by the sender application. */
    @m0_2
    public List<String> getSupportedNamespaces() { return Collections.unmodifiableList(supportedNamespaces); }

    /** Volume delta for adjusting the volume when a volume key is pressed on the device. */
    @Deprecated
    public double getVolumeDeltaBeforeIceCreamSandwich() { return volumeDeltaBeforeIceCreamSandwich; }

    /**
     * Callers cannot change the list through this view, but changes to the stored list still show
     * through it.
     */
    @m0_2
    @d0_2
    public final List getRouteDiscoveryReceiverApplicationIds() { return Collections.unmodifiableList(routeDiscoveryReceiverApplicationIds); }

    /** Sets the launch options. */
    public final void setLaunchOptions(@m0_2 p_2 launchOptions) {
        // No null check here, unlike the constructor, which substitutes a default p_2.
        this.launchOptions = launchOptions;
    }

    /** Sets the <i>Receiver Application ID</i>. */
    public final void setReceiverApplicationId(@m0_2 String receiverApplicationId) {
        // Stored as given, without the constructor's conversion of null or empty to "".
        this.receiverApplicationId = receiverApplicationId;
    }

    /** Whether the output switcher is enabled. */
    public final boolean isOutputSwitcherEnabled() { return outputSwitcherEnabled; }
    @d0_2
    public final boolean isPersistCastButtonEnabled() { return persistCastButtonEnabled == 1; }

    /** Whether Remote-To-Local transfer is enabled or not. */
    public final boolean isRemoteToLocalEnabled() { return remoteToLocalEnabled; }

    /** Whether the session is resumed after a transfer. */
    public final boolean isResumeSessionAfterTransferEnabled() { return resumeSessionAfterTransferEnabled; }

    /** Whether session transfer is enabled. */
    public final boolean isSessionTransferEnabled() { return sessionTransferEnabled; }

    /** The media options, if any. */
    @o0_2
    public tb.a_2 getCastMediaOptions() { return castMediaOptions; }

    /** Whether the reconnection service should be enabled or not. */
    public boolean getEnableReconnectionService() { return enableReconnectionService; }

    /** The launch options. */
    @m0_2
    public p_2 getLaunchOptions() { return launchOptions; }

    /** The <i>Receiver Application ID</i>. */
    @m0_2
    public String getReceiverApplicationId() { return receiverApplicationId; }

    /** A builder of {@link CastOptions}. */
    public static final class Builder {
        public String receiverApplicationId;
        public List supportedNamespaces = new ArrayList();
        public boolean stopReceiverApplicationWhenEndingSession;
        public p_2 launchOptions = new p_2();
        /**
         * Resuming the saved session and the reconnection service both default to on.
         */
        public boolean resumeSavedSession = true;
        @o0_2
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
        @m0_2
        public CastOptions.Builder setReceiverApplicationId(@m0_2 String receiverApplicationId) {
            this.receiverApplicationId = receiverApplicationId;
            return this;
        }
        // Sets the namespaces supported by the sender application.
        @m0_2
        public CastOptions.Builder setSupportedNamespaces(@m0_2 List<String> supportedNamespaces) {
            // The caller's list is kept as is and copied only in build, so changes made to it
            // before build are included.
            this.supportedNamespaces = supportedNamespaces;
            return this;
        }
        // Sets whether to resume the saved session.
        @m0_2
        public CastOptions.Builder setResumeSavedSession(boolean resumeSavedSession) {
            this.resumeSavedSession = resumeSavedSession;
            return this;
        }
        // Sets whether the receiver application should stop when the session ends.
        @m0_2
        public CastOptions.Builder setStopReceiverApplicationWhenEndingSession(boolean stopReceiverApplicationWhenEndingSession) {
            this.stopReceiverApplicationWhenEndingSession = stopReceiverApplicationWhenEndingSession;
            return this;
        }
        // Sets the amount of volume to change on valid key down events to the device on
        // Android pre-ICS. The default value is 0.05.
        @Deprecated
        @m0_2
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
        @m0_2
        public CastOptions.Builder setCastMediaOptions(@m0_2 tb.a_2 castMediaOptions) {
            this.castMediaOptions = v3_2.b(castMediaOptions);
            return this;
        }
        // Sets whether the reconnection service should be enabled or not.
        @m0_2
        public CastOptions.Builder setEnableReconnectionService(boolean enableReconnectionService) {
            this.enableReconnectionService = enableReconnectionService;
            return this;
        }
        // Sets the launch options.
        @m0_2
        public CastOptions.Builder setLaunchOptions(@m0_2 p_2 launchOptions) {
            this.launchOptions = launchOptions;
            return this;
        }
        @m0_2
        public CastOptions.Builder setRemoteToLocalEnabled(boolean remoteToLocalEnabled) {
            this.remoteToLocalEnabled = remoteToLocalEnabled;
            return this;
        }
        // Constructs the configured CastOptions.
        @m0_2
        public CastOptions build() {
            // Without media options set, a default built from tb.a_2.a_3 is used, so options from
            // this builder always have non-null media options.
            tb.a_2 castMediaOptions = (tb.a_2) ((null != this.castMediaOptions) ? this.castMediaOptions.a() : new tb.a_2.a_3().a());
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
