/*
 * A Parcelable value holding one nullable status text, written with SafeParcelWriter under field
 * id 2. The static CREATOR, an ApplicationStatusCreator, reads it back. equals and hashCode both
 * depend only on that text, so two instances with the same text compare equal.
 */
package cast;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.Nullable;
import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "ApplicationStatusCreator")
@SafeParcelable.Reserved(1)
public final class ApplicationStatus extends AbstractSafeParcelable {
    @Nullable
    @SafeParcelable.Field(getter = "getApplicationStatusText", id = 2)
    public final String applicationStatusText;

    @SafeParcelable.Constructor
    public ApplicationStatus(@Nullable @SafeParcelable.Param(id = 2) final String applicationStatusText)
    {
        this.applicationStatusText = applicationStatusText;
    }

    /**
     * Creates a status that has no text.
     */
    public ApplicationStatus() {
        this(null);
    }

    @Override
    public final boolean equals(@Nullable final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ApplicationStatus)) {
            return false;
        }
        final ApplicationStatus applicationStatus = (ApplicationStatus)o;
        return CastUtils.areEqual(this.applicationStatusText, applicationStatus.applicationStatusText);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.applicationStatusText);
    }

    @Nullable
    public final String getApplicationStatusText() {
        return this.applicationStatusText;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        // beginObjectHeader returns the header position, and finishObjectHeader needs it to fill
        // in the object's length once the fields are written.
        final int a = SafeParcelWriter.beginObjectHeader(parcel);
        // Because writeIfNull is false, a null text writes no field 2 at all.
        SafeParcelWriter.writeString(parcel, 2, this.getApplicationStatusText(), false);
        SafeParcelWriter.finishObjectHeader(parcel, a);
    }

    /**
     * Parcelable requires this static CREATOR field; reading goes through an
     * ApplicationStatusCreator.
     */
    public static final Parcelable.Creator<ApplicationStatus> CREATOR;

    static {
        CREATOR = (Parcelable.Creator)new ApplicationStatusCreator();
    }
}
