/*
 * Holds optional low-shelf and high-shelf band settings. equals and hashCode are both based on the
 * pair of bands. writeToParcel stores the two bands as nested parcelables under field ids 2 and 3,
 * with CREATOR as the matching factory.
 */
package app.cast.media;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;
import cast.LogUtils;
import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.ShowFirstParty;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@ShowFirstParty
@SafeParcelable.Class(creator = "EqualizerSettingsCreator")
@SafeParcelable.Reserved(1)
public final class EqualizerSettings extends AbstractSafeParcelable {

  public static final Parcelable.Creator<EqualizerSettings> CREATOR =
      new EqualizerSettingsCreator();

  /** Low shelf settings. */
  @SafeParcelable.Field(id = 2, getter = "getLowShelf")
  @Nullable
  public final EqualizerBandSettings lowShelf;

  /** High shelf settings. */
  @SafeParcelable.Field(id = 3, getter = "getHighShelf")
  @Nullable
  public final EqualizerBandSettings highShelf;

  @SafeParcelable.Constructor
  public EqualizerSettings(
      @SafeParcelable.Param(id = 2) @Nullable EqualizerBandSettings lowShelf,
      @SafeParcelable.Param(id = 3) @Nullable EqualizerBandSettings highShelf) {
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
    // The hash covers the same two fields that equals compares, so equal settings produce equal
    // hashes.
    return Objects.hashCode(lowShelf, highShelf);
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    int j = SafeParcelWriter.beginObjectHeader(dest);
    // The flags are handed on to each band's own parceling. Passing false leaves a null band out
    // of the parcel, so a reader finds that field missing.
    SafeParcelWriter.writeParcelable(dest, 2, lowShelf, flags, false);
    SafeParcelWriter.writeParcelable(dest, 3, highShelf, flags, false);
    SafeParcelWriter.finishObjectHeader(dest, j);
  }
}
