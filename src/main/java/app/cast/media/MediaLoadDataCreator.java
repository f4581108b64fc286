package app.cast.media;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.MediaInfo;

/**
 * Rebuilds a MediaLoadData from a parcel. Field ids 2 to 13 here must stay in step with the ids
 * the writer uses.
 */
public final class MediaLoadDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = hc.b_2.i0(parcel);
        long requestId = 0;
        double playbackRate = 0.0d;
        long position = 0;
        MediaInfo mediaInfo = null;
        QueueData queueData = null;
        // This is a Boolean rather than a boolean, so an absent field 4 stays null and can be told
        // apart from false.
        Boolean autoplay = null;
        long[] activeTrackIds = null;
        String customDataJson = null;
        String credentials = null;
        String credentialsType = null;
        String secondCredentials = null;
        String secondCredentialsType = null;
        // Fields may arrive in any order, and absent ones keep the defaults above. Every branch
        // must move the data position forward, or the loop never ends.
        while (parcel.dataPosition() < end) {
            int header = hc.b_2.X(parcel);
            switch (hc.b_2.O(header)) {
                case 2:
                    mediaInfo = hc.b_2.C(parcel, header, MediaInfo.CREATOR);
                    break;
                case 3:
                    queueData = hc.b_2.C(parcel, header, QueueData.CREATOR);
                    break;
                case 4:
                    autoplay = hc.b_2.Q(parcel, header);
                    break;
                case 5:
                    position = hc.b_2.c0(parcel, header);
                    break;
                case 6:
                    playbackRate = hc.b_2.T(parcel, header);
                    break;
                case 7:
                    activeTrackIds = hc.b_2.w(parcel, header);
                    break;
                case 8:
                    customDataJson = hc.b_2.G(parcel, header);
                    break;
                case 9:
                    credentials = hc.b_2.G(parcel, header);
                    break;
                case 10:
                    credentialsType = hc.b_2.G(parcel, header);
                    break;
                case 11:
                    secondCredentials = hc.b_2.G(parcel, header);
                    break;
                case 12:
                    secondCredentialsType = hc.b_2.G(parcel, header);
                    break;
                case 13:
                    requestId = hc.b_2.c0(parcel, header);
                    break;
                // Id 1 and any unknown id end up here.
                default:
                    hc.b_2.h0(parcel, header);
                    break;
            }
        }
        hc.b_2.N(parcel, end);
        // The argument order differs from the field ids: requestId, field 13, is passed last.
        return new MediaLoadData(mediaInfo, queueData, autoplay, position, playbackRate, activeTrackIds, customDataJson, credentials, credentialsType, secondCredentials, secondCredentialsType, requestId);
    }

    @Override
    public final Object[] newArray(int i) {
        return new MediaLoadData[i];
    }
}
