/*
 * A Parcelable snapshot of volume, mute state, active input, standby state, application metadata,
 * equalizer settings and step interval. writeToParcel stores these under ids 2 to 8, the same ids
 * DeviceStatusCreator reads back, and id 1 is reserved. equals compares all seven fields and
 * hashCode hashes the same seven, while toString shows only the volume.
 */
package cast;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

import app.cast.media.EqualizerSettings;
import androidx.annotation.Nullable;
import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "DeviceStatusCreator")
@SafeParcelable.Reserved(1)
public final class DeviceStatus extends AbstractSafeParcelable {
    @SafeParcelable.Field(getter = "getVolume", id = 2)
    public double volume;
    @SafeParcelable.Field(getter = "getMuteState", id = 3)
    public boolean muteState;
    @SafeParcelable.Field(getter = "getActiveInputState", id = 4)
    public int activeInputState;
    @Nullable
    @SafeParcelable.Field(getter = "getApplicationMetadata", id = 5)
    public ApplicationMetadata applicationMetadata;
    @SafeParcelable.Field(getter = "getStandbyState", id = 6)
    public int standbyState;
    @Nullable
    @SafeParcelable.Field(getter = "getEqualizerSettings", id = 7)
    public EqualizerSettings equalizerSettings;
    @SafeParcelable.Field(getter = "getStepInterval", id = 8)
    public double stepInterval;

    @SafeParcelable.Constructor
    public DeviceStatus(@SafeParcelable.Param(id = 2) final double volume, @SafeParcelable.Param(id = 3) final boolean muteState, @SafeParcelable.Param(id = 4) final int activeInputState, @Nullable @SafeParcelable.Param(id = 5) final ApplicationMetadata applicationMetadata, @SafeParcelable.Param(id = 6) final int standbyState, @Nullable @SafeParcelable.Param(id = 7) final EqualizerSettings equalizerSettings, @SafeParcelable.Param(id = 8) final double stepInterval) {
        this.volume = volume;
        this.muteState = muteState;
        this.activeInputState = activeInputState;
        this.applicationMetadata = applicationMetadata;
        this.standbyState = standbyState;
        this.equalizerSettings = equalizerSettings;
        this.stepInterval = stepInterval;
    }

    public DeviceStatus() {
        // Marks values as unknown: NaN for both doubles and -1 for both ints. DeviceStatusCreator
        // differs here and uses 0 for any field missing from a parcel.
        this(Double.NaN, false, -1, null, -1, null, Double.NaN);
    }

    public final double getVolume() {
        return this.volume;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        final int a = SafeParcelWriter.beginObjectHeader(parcel);
        // Every field is written whatever its value, so a round trip keeps NaN and -1 rather than
        // falling back to the reader's zero defaults.
        SafeParcelWriter.writeDouble(parcel, 2, this.volume);
        SafeParcelWriter.writeBoolean(parcel, 3, this.muteState);
        SafeParcelWriter.writeInt(parcel, 4, this.activeInputState);
        // With writeIfNull false, null metadata or equalizer settings write no field, and
        // DeviceStatusCreator then leaves them null.
        SafeParcelWriter.writeParcelable(parcel, 5, this.applicationMetadata, n, false);
        SafeParcelWriter.writeInt(parcel, 6, this.standbyState);
        SafeParcelWriter.writeParcelable(parcel, 7, this.equalizerSettings, n, false);
        SafeParcelWriter.writeDouble(parcel, 8, this.stepInterval);
        SafeParcelWriter.finishObjectHeader(parcel, a);
    }

    @Nullable
    public final EqualizerSettings getEqualizerSettings() {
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
        // The doubles are boxed, so two NaN volumes hash alike even though equals treats them as
        // different.
        return Objects.hashCode(this.volume, this.muteState, this.activeInputState, this.applicationMetadata, this.standbyState, this.equalizerSettings, this.stepInterval);
    }

    public final int getActiveInputState() {
        return this.activeInputState;
    }

    public final boolean getMuteState() {
        return this.muteState;
    }

    @Nullable
    public final ApplicationMetadata getApplicationMetadata() {
        return this.applicationMetadata;
    }

    @Override
    public final String toString() {
        // Only the volume is shown, with six decimals: 0.5 prints as "volume=0.500000".
        return String.format(Locale.ROOT, "volume=%f", new Object[] { this.volume });
    }

    @Override
    public final boolean equals(@Nullable final Object o) {
        // This identity check is what makes an instance equal to itself when its volume or step
        // interval is NaN.
        if (o == this) {
            return true;
        }
        if (!(o instanceof DeviceStatus)) {
            return false;
        }
        final DeviceStatus deviceStatus = (DeviceStatus)o;
        // The doubles are compared with ==, so two separately built default instances are not
        // equal, because NaN == NaN is false.
        return this.volume == deviceStatus.volume && this.muteState == deviceStatus.muteState && this.activeInputState == deviceStatus.activeInputState && CastUtils.areEqual(this.applicationMetadata, deviceStatus.applicationMetadata) && this.standbyState == deviceStatus.standbyState && CastUtils.areEqual(this.equalizerSettings, deviceStatus.equalizerSettings) && this.stepInterval == deviceStatus.stepInterval;
    }

    /**
     * Parcelable requires this static CREATOR; it is a DeviceStatusCreator.
     */
    public static final Parcelable.Creator<DeviceStatus> CREATOR;

    static {
        CREATOR = (Parcelable.Creator)new DeviceStatusCreator();
    }
}
