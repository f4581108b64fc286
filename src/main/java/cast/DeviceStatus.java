package cast;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

import app.cast.media.c1_2;

/**
 * Parcel ids 2 to 8 must agree between the constructor annotations, writeToParcel and
 * DeviceStatusCreator.
 */
@hc.d_2.a_2(creator = "DeviceStatusCreator")
@hc.d_2.f_2(1)
public final class DeviceStatus extends hc.a_2 {
    @hc.d_2.c_2(getter = "getVolume", id = 2)
    public double volume;
    @hc.d_2.c_2(getter = "getMuteState", id = 3)
    public boolean muteState;
    @hc.d_2.c_2(getter = "getActiveInputState", id = 4)
    public int activeInputState;
    @g.o0_2
    @hc.d_2.c_2(getter = "getApplicationMetadata", id = 5)
    public rb.d_2 applicationMetadata;
    @hc.d_2.c_2(getter = "getStandbyState", id = 6)
    public int standbyState;
    @g.o0_2
    @hc.d_2.c_2(getter = "getEqualizerSettings", id = 7)
    public c1_2 equalizerSettings;
    @hc.d_2.c_2(getter = "getStepInterval", id = 8)
    public double stepInterval;

    @hc.d_2.b_2
    public DeviceStatus(@hc.d_2.e_2(id = 2) final double volume, @hc.d_2.e_2(id = 3) final boolean muteState, @hc.d_2.e_2(id = 4) final int activeInputState, @g.o0_2 @hc.d_2.e_2(id = 5) final rb.d_2 applicationMetadata, @hc.d_2.e_2(id = 6) final int standbyState, @g.o0_2 @hc.d_2.e_2(id = 7) final c1_2 equalizerSettings, @hc.d_2.e_2(id = 8) final double stepInterval) {
        this.volume = volume;
        this.muteState = muteState;
        this.activeInputState = activeInputState;
        this.applicationMetadata = applicationMetadata;
        this.standbyState = standbyState;
        this.equalizerSettings = equalizerSettings;
        this.stepInterval = stepInterval;
    }

    public DeviceStatus() {
        // NaN and -1 mark unknown values. Because NaN never equals NaN, two separate default
        // instances are never equal.
        this(Double.NaN, false, -1, null, -1, null, Double.NaN);
    }

    public final double getVolume() {
        return this.volume;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        final int a = hc.c_2.a(parcel);
        hc.c_2.r(parcel, 2, this.volume);
        hc.c_2.g(parcel, 3, this.muteState);
        hc.c_2.F(parcel, 4, this.activeInputState);
        // n passes the caller's parcel flags on to the nested parcelables.
        hc.c_2.S(parcel, 5, this.applicationMetadata, n, false);
        hc.c_2.F(parcel, 6, this.standbyState);
        hc.c_2.S(parcel, 7, this.equalizerSettings, n, false);
        hc.c_2.r(parcel, 8, this.stepInterval);
        hc.c_2.b(parcel, a);
    }

    @g.o0_2
    public final c1_2 getEqualizerSettings() {
        return this.equalizerSettings;
    }

    public final int getStandbyState() {
        return this.standbyState;
    }

    public final double getStepInterval() {
        return this.stepInterval;
    }

    @Override
    public final int hashCode() {
        // Hashes the same seven fields that equals compares.
        return fc.w_2.c(this.volume, this.muteState, this.activeInputState, this.applicationMetadata, this.standbyState, this.equalizerSettings, this.stepInterval);
    }

    public final int getActiveInputState() {
        return this.activeInputState;
    }

    public final boolean getMuteState() {
        return this.muteState;
    }

    @g.o0_2
    public final rb.d_2 getApplicationMetadata() {
        return this.applicationMetadata;
    }

    @Override
    public final String toString() {
        // Only volume is printed; %f gives six decimals, so 0.5 prints as "volume=0.500000".
        return String.format(Locale.ROOT, "volume=%f", new Object[] { this.volume });
    }

    @Override
    public final boolean equals(@g.o0_2 final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DeviceStatus)) {
            return false;
        }
        final DeviceStatus deviceStatus = (DeviceStatus)o;
        // Doubles use ==, so any NaN volume or stepInterval makes two distinct objects unequal,
        // while 0.0 and -0.0 compare equal.
        return this.volume == deviceStatus.volume && this.muteState == deviceStatus.muteState && this.activeInputState == deviceStatus.activeInputState && CastUtils.areEqual(this.applicationMetadata, deviceStatus.applicationMetadata) && this.standbyState == deviceStatus.standbyState && CastUtils.areEqual(this.equalizerSettings, deviceStatus.equalizerSettings) && this.stepInterval == deviceStatus.stepInterval;
    }

    public static final Parcelable.Creator<DeviceStatus> CREATOR;

    static {
        CREATOR = (Parcelable.Creator)new DeviceStatusCreator();
    }
}
