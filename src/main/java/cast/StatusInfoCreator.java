package cast;

import android.os.Parcel;
import android.os.Parcelable;

public final class StatusInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        boolean activeInput = false;
        boolean standby = false;
        int version = 0;
        int y = hc.b_2.i0(in);
        // Reads tagged fields up to end position y. Unknown ids are skipped, and missing fields
        // keep 0 and false.
        while (in.dataPosition() < y) {
            int x = hc.b_2.X(in);
            switch (hc.b_2.O(x)) {
                case 2:
                    version = hc.b_2.Z(in, x);
                    break;
                case 3:
                    activeInput = hc.b_2.P(in, x);
                    break;
                case 4:
                    standby = hc.b_2.P(in, x);
                    break;
                default:
                    hc.b_2.h0(in, x);
                    break;
            }
        }
        // Called after the loop, with the end position y taken before reading began.
        hc.b_2.N(in, y);
        return new StatusInfo(version, activeInput, standby);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StatusInfo[size];
    }
}
