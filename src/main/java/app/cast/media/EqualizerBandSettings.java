/*
 * Immutable value of three floats, frequency, qFactor and gainDb, that can be sent through a
 * Parcel in the SafeParcelable format. writeToParcel writes each field under the same id its
 * @Field and @Param annotations declare, 2, 3 and 4. Id 1 is reserved and never written. Reading
 * goes through CREATOR, an EqualizerBandSettingsCreator, which must use these ids to rebuild the
 * object with the annotated constructor. Two instances are equal when all three floats compare
 * equal with ==, and hashCode is built from the same three fields so equal objects hash alike.
 */
package app.cast.media;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.common.internal.ShowFirstParty;

/**
 * Settings for a single equalizer band.
 */
@ShowFirstParty
@SafeParcelable.Class(creator = "EqualizerBandSettingsCreator")
@SafeParcelable.Reserved(1)
public final class EqualizerBandSettings extends AbstractSafeParcelable {
    @SafeParcelable.Field(getter = "getFrequency", id = 2)
    public final float frequency;

    @SafeParcelable.Field(getter = "getQFactor", id = 3)
    public final float qFactor;

    @SafeParcelable.Field(getter = "getGainDb", id = 4)
    public final float gainDb;

    @SafeParcelable.Constructor
    public EqualizerBandSettings(@SafeParcelable.Param(id = 2) float frequency, @SafeParcelable.Param(id = 3) float qFactor, @SafeParcelable.Param(id = 4) float gainDb) {
        this.frequency = frequency;
        this.qFactor = qFactor;
        this.gainDb = gainDb;
    }

    @Override
    public final int hashCode() {
        // The three floats are boxed and combined in the same order equals compares them, so any
        // field added to equals must also be added here.
        return Objects.hashCode(frequency, qFactor, gainDb);
    }

    @Override
    public final boolean equals(@Nullable final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EqualizerBandSettings)) {
            return false;
        }
        final EqualizerBandSettings that = (EqualizerBandSettings) other;
        // Because primitive == is used, a field holding NaN never matches another instance's NaN.
        // Only the identity check above makes such an object equal to itself.
        return frequency == that.frequency && qFactor == that.qFactor && gainDb == that.gainDb;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // beginObjectHeader returns the position where the header starts, and finishObjectHeader
        // fills in the length there. Every field must be written between the two calls.
        final int headerPosition = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeFloat(dest, 2, frequency);
        SafeParcelWriter.writeFloat(dest, 3, qFactor);
        SafeParcelWriter.writeFloat(dest, 4, gainDb);
        SafeParcelWriter.finishObjectHeader(dest, headerPosition);
    }

    /**
     * Must stay public and static, because the Parcelable mechanism looks up CREATOR on the class
     * to rebuild instances.
     */
    public static final Parcelable.Creator<EqualizerBandSettings> CREATOR = new EqualizerBandSettingsCreator();
}
