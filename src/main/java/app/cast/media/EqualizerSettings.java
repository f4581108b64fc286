package app.cast.media;

import android.os.Parcel;
import android.os.Parcelable;

import annotation.Nullable;
import cast.LogUtils;
import common.FirstPartyApi;
import common.ObjectUtils;
import parcel.ParcelWriter;
import parcel.ParcelableBase;
import parcel.SafeParcel;

/**
 * Both bands are optional. Field 2 is lowShelf and field 3 is highShelf, and id 1 is reserved.
 */
@FirstPartyApi
@SafeParcel.Definition(creator = "EqualizerSettingsCreator")
@SafeParcel.Reserved(1)
public final class EqualizerSettings extends ParcelableBase {

  public static final Parcelable.Creator<EqualizerSettings> CREATOR =
      new EqualizerSettingsCreator();

  /** Low shelf settings. */
  @SafeParcel.Field(id = 2, getter = "getLowShelf")
  @Nullable
  public final EqualizerBandSettings lowShelf;

  /** High shelf settings. */
  @SafeParcel.Field(id = 3, getter = "getHighShelf")
  @Nullable
  public final EqualizerBandSettings highShelf;

  @SafeParcel.Constructor
  public EqualizerSettings(
      @SafeParcel.Param(id = 2) @Nullable EqualizerBandSettings lowShelf,
      @SafeParcel.Param(id = 3) @Nullable EqualizerBandSettings highShelf) {
    this.lowShelf = lowShelf;
    this.highShelf = highShelf;
  }

  @Override
  public final boolean equals(@Nullable Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof EqualizerSettings)) {
      return false;
    }
    EqualizerSettings that = (EqualizerSettings) obj;
    return LogUtils.equal(lowShelf, that.lowShelf)
        && LogUtils.equal(highShelf, that.highShelf);
  }

  @Override
  public final int hashCode() {
    // The hash covers both bands, which matches the two fields compared in equals.
    return ObjectUtils.hash(lowShelf, highShelf);
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    int j = ParcelWriter.beginObjectHeader(dest);
    // Each band is written as a nested parcelable with the caller's flags. The ids must match
    // EqualizerSettingsCreator.
    ParcelWriter.writeParcelable(dest, 2, lowShelf, flags, false);
    ParcelWriter.writeParcelable(dest, 3, highShelf, flags, false);
    ParcelWriter.finishObjectHeader(dest, j);
  }
}
