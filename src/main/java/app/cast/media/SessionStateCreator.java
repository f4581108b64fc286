package app.cast.media;

import android.os.Parcel;
import android.os.Parcelable;

import cast.LogUtils;
import parcel.ParcelReader;

public final class SessionStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the position just past this object's payload, so the loop reads fields only up to
        // it.
        int end = ParcelReader.validateObjectHeader(parcel);
        LoadRequestData loadRequestData = null;
        String string = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            if (fieldId != 2) {
                if (fieldId != 3) {
                    // Unknown field ids are skipped rather than rejected, so a payload with extra
                    // fields still parses.
                    ParcelReader.skipUnknownField(parcel, header);
                    continue;
                }
                string = ParcelReader.createString(parcel, header);
                continue;
            }
            Parcelable.Creator<LoadRequestData> creator = LoadRequestData.CREATOR;
            loadRequestData = ParcelReader.createParcelable(parcel, header, creator);
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // customData travels as a string in field 3 and is parsed back into JSON here.
        return new SessionState(loadRequestData, LogUtils.parseJson(string));
    }

    @Override
    public final Object[] newArray(int size) {
        return new SessionState[size];
    }
}
