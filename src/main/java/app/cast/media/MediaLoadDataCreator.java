/*
 * Rebuilds a MediaLoadData from a safe parcel by reading field ids 2 through 13 in whatever order
 * they appear and skipping the rest. Each field missing from the parcel keeps its default: null
 * for objects, 0 for the numbers. The collected values are then passed to the MediaLoadData
 * constructor in its own parameter order, which differs from the id order.
 */
package app.cast.media;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class MediaLoadDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Defaults for absent fields: the request id, rate and position become 0, and autoplay
        // stays a null Boolean instead of false.
        long requestId = 0;
        double playbackRate = 0.0d;
        long position = 0;
        MediaInfo mediaInfo = null;
        ParcelRecord queueData = null;
        Boolean autoplay = null;
        long[] activeTrackIds = null;
        String customDataJson = null;
        String credentials = null;
        String credentialsType = null;
        String secondCredentials = null;
        String secondCredentialsType = null;
        // Header order in the parcel does not matter; if an id repeats, the later value overwrites
        // the earlier one.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    mediaInfo = SafeParcelReader.createParcelable(parcel, header, MediaInfo.CREATOR);
                    break;
                case 3:
                    queueData = SafeParcelReader.createParcelable(parcel, header, ParcelRecord.CREATOR);
                    break;
                case 4:
                    autoplay = SafeParcelReader.readBooleanObject(parcel, header);
                    break;
                case 5:
                    position = SafeParcelReader.readLong(parcel, header);
                    break;
                case 6:
                    playbackRate = SafeParcelReader.readDouble(parcel, header);
                    break;
                case 7:
                    activeTrackIds = SafeParcelReader.createLongArray(parcel, header);
                    break;
                case 8:
                    customDataJson = SafeParcelReader.createString(parcel, header);
                    break;
                case 9:
                    credentials = SafeParcelReader.createString(parcel, header);
                    break;
                case 10:
                    credentialsType = SafeParcelReader.createString(parcel, header);
                    break;
                case 11:
                    secondCredentials = SafeParcelReader.createString(parcel, header);
                    break;
                case 12:
                    secondCredentialsType = SafeParcelReader.createString(parcel, header);
                    break;
                case 13:
                    requestId = SafeParcelReader.readLong(parcel, header);
                    break;
                // Ids outside 2 through 13, including 1, are skipped rather than rejected.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if the reads did not end exactly at the object's end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Argument order must match the constructor: position (id 5) comes before playbackRate (id
        // 6), and requestId (id 13) comes last.
        return new MediaLoadData(mediaInfo, queueData, autoplay, position, playbackRate, activeTrackIds, customDataJson, credentials, credentialsType, secondCredentials, secondCredentialsType, requestId);
    }

    @Override
    public final Object[] newArray(int i) {
        return new MediaLoadData[i];
    }
}
