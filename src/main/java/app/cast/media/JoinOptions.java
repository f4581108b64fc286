/*
 * Wraps a single int connection type. equals, hashCode and the parcel format depend only on that
 * int. toString turns it into a readable label.
 */
package app.cast.media;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;
import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.ShowFirstParty;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@ShowFirstParty
@SafeParcelable.Class(creator = "JoinOptionsCreator")
@SafeParcelable.Reserved(1)
public final class JoinOptions extends AbstractSafeParcelable {

  public static final Parcelable.Creator<JoinOptions> CREATOR =
      new JoinOptionsCreator();

  @SafeParcelable.Field(id = 2, getter = "getConnectionType")
  public final int connectionType;

  /**
   * The no-argument form uses 0, which toString labels "STRONG".
   */
  public JoinOptions() {
    this.connectionType = 0;
  }

  @SafeParcelable.Constructor
  public JoinOptions(@SafeParcelable.Param(id = 2) int connectionType) {
    this.connectionType = connectionType;
  }

  @Override
  public final boolean equals(@Nullable Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof JoinOptions)) {
      return false;
    }
    JoinOptions that = (JoinOptions) obj;
    return connectionType == that.connectionType;
  }

  @Override
  public final int hashCode() {
    return Objects.hashCode(connectionType);
  }

  @Override
  public final String toString() {
      String connectionTypeString;
      // Only 0 and 2 have labels; every other value, such as 1, prints as UNKNOWN. For example, 2
      // gives "joinOptions(connectionType=INVISIBLE)".
      switch (connectionType) {
          case 0:
              connectionTypeString = "STRONG";
              break;
          case 2:
              connectionTypeString = "INVISIBLE";
              break;
          default:
              connectionTypeString = "UNKNOWN";
          }

    return String.format(
        "joinOptions(connectionType=%s)",
        connectionTypeString);
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    int j = SafeParcelWriter.beginObjectHeader(dest);
    // Field 2 is always written, even when its value is 0.
    SafeParcelWriter.writeInt(dest, 2, connectionType);
    SafeParcelWriter.finishObjectHeader(dest, j);
  }
}
