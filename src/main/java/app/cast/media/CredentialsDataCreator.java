/*
 * Rebuilds a Credentials object from a SafeParcel Parcel. It reads field 1 as the credentials
 * string and field 2 as its type, skips other ids, and checks the read ended exactly at the
 * object's end.
 */
package app.cast.media;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class CredentialsDataCreator implements Parcelable.Creator<Credentials> {
    @Override
    public Credentials createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Both stay null when their field is absent from the parcel.
        String credentials = null;
        String credentialsType = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1: credentials = SafeParcelReader.createString(parcel, header); break;
                case 2: credentialsType = SafeParcelReader.createString(parcel, header); break;
                // Skipping by encoded size keeps parcels with additional fields readable.
                default: SafeParcelReader.skipUnknownField(parcel, header); break;
            }
        }
        // Fails with a parse exception unless the position is exactly at the end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new Credentials(credentials, credentialsType);
    }

    @Override
    public Credentials[] newArray(int size) {
        return new Credentials[size];
    }
}
