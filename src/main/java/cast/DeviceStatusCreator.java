package cast;

import android.os.Parcel;
import android.os.Parcelable;

import app.cast.media.c1_2;

public final class DeviceStatusCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        int standbyState = 0;
        int y = hc.b_2.i0(in);
        c1_2 equalizerSettings = null;
        rb.d_2 applicationMetadata = null;
        double stepInterval = 0.0d;
        int activeInputState = 0;
        boolean muteState = false;
        double volume = 0.0d;
        // Missing fields keep these defaults, which differ from the no-argument DeviceStatus:
        // volume and stepInterval become 0.0 rather than NaN, and the state ints become 0 rather
        // than -1.
        while (in.dataPosition() < y) {
            int x = hc.b_2.X(in);
            switch (hc.b_2.O(x)) {
                case 2:
                    volume = hc.b_2.T(in, x);
                    break;
                case 3:
                    muteState = hc.b_2.P(in, x);
                    break;
                case 4:
                    activeInputState = hc.b_2.Z(in, x);
                    break;
                case 5:
                    // Nested parcelables need their own CREATOR; when id 5 or 7 is absent the
                    // field stays null.
                    applicationMetadata = hc.b_2.C(in, x, rb.d_2.CREATOR);
                    break;
                case 6:
                    standbyState = hc.b_2.Z(in, x);
                    break;
                case 7:
                    equalizerSettings = hc.b_2.C(in, x, c1_2.CREATOR);
                    break;
                case 8:
                    stepInterval = hc.b_2.T(in, x);
                    break;
                default:
                    // Unknown ids are skipped, so a sender with extra fields can still be read.
                    hc.b_2.h0(in, x);
                    break;
            }
        }
        hc.b_2.N(in, y);
        return new DeviceStatus(volume, muteState, activeInputState, applicationMetadata, standbyState, equalizerSettings, stepInterval);
    }

    @Override
    public final Object[] newArray(int size) {
        return new DeviceStatus[size];
    }
}
