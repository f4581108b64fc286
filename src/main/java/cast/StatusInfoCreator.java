/*
 * Rebuilds a StatusInfo from a parcel. Ids 2, 3 and 4 are read as an int and two booleans until
 * the object's end, and unknown ids are skipped.
 */
package cast;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StatusInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        boolean activeInput = false;
        boolean standby = false;
        int version = 0;
        // The object's end position; ensureAtEnd below throws if reading stops anywhere else.
        int y = SafeParcelReader.validateObjectHeader(in);
        while (in.dataPosition() < y) {
            int x = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(x)) {
                case 2:
                    version = SafeParcelReader.readInt(in, x);
                    break;
                case 3:
                    activeInput = SafeParcelReader.readBoolean(in, x);
                    break;
                case 4:
                    standby = SafeParcelReader.readBoolean(in, x);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, x);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(in, y);
        // The constructor order is version, activeInput, standby, which matches ids 2, 3 and 4; a
        // field missing from the parcel arrives as 0 or false.
        return new StatusInfo(version, activeInput, standby);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StatusInfo[size];
    }
}
