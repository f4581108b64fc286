package app.cast.media;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

public final class TextTrackStyleCreator
        implements Parcelable.Creator {
    public TextTrackStyleCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Despite its name, this holds the end position of the object's payload, and the loop
        // reads fields until reaching it.
        int parcelStartItemPos = ParcelReader.validateObjectHeader(parcel);
        String fontFamily = null;
        String language = null;
        // Fields missing from the parcel keep these defaults: 0 for numbers and null for the two
        // strings.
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
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 2:
                    fontScale = ParcelReader.readFloat(parcel, header);
                    break;
                case 3:
                    foregroundColor = ParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    backgroundColor = ParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    edgeColor = ParcelReader.readInt(parcel, header);
                    break;
                case 6:
                    edgeType = ParcelReader.readInt(parcel, header);
                    break;
                case 7:
                    windowColor = ParcelReader.readInt(parcel, header);
                    break;
                case 8:
                    windowType = ParcelReader.readInt(parcel, header);
                    break;
                case 9:
                    windowRadiusDP = ParcelReader.readInt(parcel, header);
                    break;
                case 10:
                    fontFamily = ParcelReader.createString(parcel, header);
                    break;
                case 11:
                    fontStyle = ParcelReader.readInt(parcel, header);
                    break;
                case 12:
                    windowOpacity = ParcelReader.readInt(parcel, header);
                    break;
                case 13:
                    language = ParcelReader.createString(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped, so a payload carrying fields this reader does not
                    // know still parses.
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // ensureAtEnd checks that reading stopped exactly at the payload end computed from the
        // header.
        ParcelReader.ensureAtEnd(parcel, parcelStartItemPos);
        // The constructor arguments follow field ids 2 through 13 in order, so a new field needs
        // both a case and an argument in the matching position.
        return new TextTrackStyle(fontScale, foregroundColor, backgroundColor, edgeColor, edgeType, windowColor, windowType, windowRadiusDP, fontFamily, fontStyle, windowOpacity, language);
    }

    @Override
    public final Object[] newArray(int size) {
        return new TextTrackStyle[size];
    }
}
