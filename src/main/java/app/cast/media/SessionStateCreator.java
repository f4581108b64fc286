/*
 * Rebuilds a SessionState from the layout that SessionState.writeToParcel produces. Field 2 is
 * read as MediaLoadData, field 3 as custom-data text that is then parsed back into JSON, and
 * unknown fields are skipped. newArray supplies typed arrays for Parcelable array support.
 */
package app.cast.media;

import android.os.Parcel;
import android.os.Parcelable;

import cast.LogUtils;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SessionStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned value is the object's end position, and the loop reads headers until it
        // reaches that position.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        MediaLoadData loadRequestData = null;
        String string = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            // Any field id other than 2 or 3 is skipped by its length, so parcels that contain
            // extra fields can still be read.
            if (fieldId != 2) {
                if (fieldId != 3) {
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
                }
                string = SafeParcelReader.createString(parcel, header);
                continue;
            }
            Parcelable.Creator<MediaLoadData> creator = MediaLoadData.CREATOR;
            loadRequestData = SafeParcelReader.createParcelable(parcel, header, creator);
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // If field 3 was absent, string is still null when it is handed to LogUtils.parseJson.
        return new SessionState(loadRequestData, LogUtils.parseJson(string));
    }

    @Override
    public final Object[] newArray(int size) {
        return new SessionState[size];
    }
}
