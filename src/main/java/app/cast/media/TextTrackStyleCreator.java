/*
 * Decodes a TextTrackStyle from a safe-parcel. Each field id from 2 to 13 maps to one local
 * variable, and unknown ids are skipped. The twelve values are then passed to the TextTrackStyle
 * constructor.
 */
package app.cast.media;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;


public final class TextTrackStyleCreator
        implements Parcelable.Creator {
    public TextTrackStyleCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Despite its name, this holds the object's end position, which is the loop's stopping
        // point.
        int parcelStartItemPos = SafeParcelReader.validateObjectHeader(parcel);
        // Any field missing from the parcel keeps these defaults. For example, a parcel without
        // field 2 yields a fontScale of 0.0f, and a parcel without field 10 yields a null
        // fontFamily.
        String fontFamily = null;
        String language = null;
        float fontScale = 0.0f;
        int foregroundColor = 0;
        int backgroundColor = 0;
        int edgeColor = 0;
        int edgeType = 0;
        int windowColor = 0;
        int windowType = 0;
        int windowRadiusDP = 0;
        int fontStyle = 0;
        int windowOpacity = 0;
        while (parcel.dataPosition() < parcelStartItemPos) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    fontScale = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 3:
                    foregroundColor = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    backgroundColor = SafeParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    edgeColor = SafeParcelReader.readInt(parcel, header);
                    break;
                case 6:
                    edgeType = SafeParcelReader.readInt(parcel, header);
                    break;
                case 7:
                    windowColor = SafeParcelReader.readInt(parcel, header);
                    break;
                case 8:
                    windowType = SafeParcelReader.readInt(parcel, header);
                    break;
                case 9:
                    windowRadiusDP = SafeParcelReader.readInt(parcel, header);
                    break;
                case 10:
                    fontFamily = SafeParcelReader.createString(parcel, header);
                    break;
                case 11:
                    fontStyle = SafeParcelReader.readInt(parcel, header);
                    break;
                case 12:
                    windowOpacity = SafeParcelReader.readInt(parcel, header);
                    break;
                case 13:
                    language = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped using the length stored in their header, so the next
                    // header is read from the correct position.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // This checks that reading stopped exactly at the object's end and fails otherwise.
        SafeParcelReader.ensureAtEnd(parcel, parcelStartItemPos);
        // The arguments are passed in field-id order, 2 through 13, which must match the parameter
        // order of the TextTrackStyle constructor.
        return new TextTrackStyle(fontScale, foregroundColor, backgroundColor, edgeColor, edgeType, windowColor, windowType, windowRadiusDP, fontFamily, fontStyle, windowOpacity, language);
    }

    @Override
    public final Object[] newArray(int size) {
        return new TextTrackStyle[size];
    }
}
