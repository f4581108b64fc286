/*
 * Reads an ApplicationStatus from a safe-parcel by walking each field header up to the object's
 * end. It keeps field 2 as the status text and skips all others, so an absent field leaves the
 * text null.
 */
package cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ApplicationStatusCreator implements Parcelable.Creator<ApplicationStatus> {
    @Override
    public ApplicationStatus createFromParcel(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        String text = null;
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            if (SafeParcelReader.getFieldId(header) == 2) {
                text = SafeParcelReader.createString(in, header);
            } else {
                SafeParcelReader.skipUnknownField(in, header);
            }
        }
        // Throws if reading ran past the object's declared end.
        SafeParcelReader.ensureAtEnd(in, end);
        return new ApplicationStatus(text);
    }

    @Override
    public ApplicationStatus[] newArray(int size) {
        return new ApplicationStatus[size];
    }
}
