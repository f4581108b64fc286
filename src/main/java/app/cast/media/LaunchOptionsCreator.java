/*
 * Rebuilds LaunchOptions from a SafeParcel Parcel. Field 2 is the relaunch flag, 3 the language, 4
 * the Android-receiver flag, and 5 nested Credentials read through that class's CREATOR. Other ids
 * are skipped, and the read must end exactly at the object's end.
 */
package app.cast.media;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class LaunchOptionsCreator implements Parcelable.Creator<LaunchOptions> {
    @Override
    public LaunchOptions createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Absent fields keep these defaults: false for flags, null for the language and
        // credentials.
        boolean relaunch = false;
        String language = null;
        boolean androidReceiverCompatible = false;
        Credentials credentials = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2: relaunch = SafeParcelReader.readBoolean(parcel, header); break;
                case 3: language = SafeParcelReader.createString(parcel, header); break;
                case 4: androidReceiverCompatible = SafeParcelReader.readBoolean(parcel, header); break;
                // The nested Credentials has its own header, checked by its creator.
                case 5: credentials = SafeParcelReader.createParcelable(parcel, header, Credentials.CREATOR); break;
                default: SafeParcelReader.skipUnknownField(parcel, header); break;
            }
        }
        // Fails with a parse exception unless the read position is exactly at the end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new LaunchOptions(relaunch, language, androidReceiverCompatible, credentials);
    }

    @Override
    public LaunchOptions[] newArray(int size) {
        return new LaunchOptions[size];
    }
}
