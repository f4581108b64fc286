package cast;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Field id 2 must agree between the constructor, the getter annotation, writeToParcel and
 * ApplicationStatusCreator.
 */
@hc.d_2.a_2(creator = "ApplicationStatusCreator")
@hc.d_2.f_2(1)
public final class ApplicationStatus extends hc.a_2 {
    @g.o0_2
    @hc.d_2.c_2(getter = "getApplicationStatusText", id = 2)
    public final String applicationStatusText;

    @hc.d_2.b_2
    public ApplicationStatus(@g.o0_2 @hc.d_2.e_2(id = 2) final String applicationStatusText)
    {
        this.applicationStatusText = applicationStatusText;
    }

    /**
     * The no-argument form leaves the status text null.
     */
    public ApplicationStatus() {
        this(null);
    }

    @Override
    public final boolean equals(@g.o0_2 final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ApplicationStatus)) {
            return false;
        }
        final ApplicationStatus applicationStatus = (ApplicationStatus)o;
        // Equality depends on the status text only, matching what hashCode uses.
        return CastUtils.areEqual(this.applicationStatusText, applicationStatus.applicationStatusText);
    }

    @Override
    public final int hashCode() {
        return fc.w_2.c(this.applicationStatusText);
    }

    @g.o0_2
    public final String getApplicationStatusText() {
        return this.applicationStatusText;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        final int a = hc.c_2.a(parcel);
        // Written under id 2 so the reader can pick the text out by id.
        hc.c_2.Y(parcel, 2, this.getApplicationStatusText(), false);
        hc.c_2.b(parcel, a);
    }

    public static final Parcelable.Creator<ApplicationStatus> CREATOR;

    static {
        CREATOR = (Parcelable.Creator)new ApplicationStatusCreator();
    }
}
