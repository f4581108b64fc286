/*
 * Unpacks incoming calls under the ICastDeviceControllerListener descriptor. F switches on the
 * transaction code, reads that code's arguments from the parcel in a fixed order and forwards them
 * to the matching CastStatusListener method, which a subclass implements. Codes 1 to 15 are
 * handled and return true; any other code returns false. Parcel values are read by position, so
 * each case's read order has to match the order in which the sender wrote them, or every later
 * value shifts.
 */
package cast;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.cast.c1_2;
import com.google.android.gms.cast.ApplicationMetadata;

public abstract class CastDeviceControllerListenerStub extends com.google.android.gms.internal.cast.b0_2 implements CastStatusListener {
    public CastDeviceControllerListenerStub() {
        super("com.google.android.gms.cast.internal.ICastDeviceControllerListener");
    }

    @Override
    public final boolean F(int code, Parcel parcel, Parcel parcel2, int i) throws RemoteException {
        switch (code) {
            // Codes 1, 3, 7, 8, 9, 14 and 15 each carry a single int and differ only in the
            // listener method they reach.
            case 1: {
                int readInt = parcel.readInt();
                c1_2.b(parcel);
                onRequestStatusResult(readInt);
                break;
            }
            case 2: {
                // This payload has four parts in order: an ApplicationMetadata built with its
                // CREATOR, two strings, then a boolean flag.
                ApplicationMetadata metadata = (ApplicationMetadata) c1_2.a(parcel, ApplicationMetadata.CREATOR);
                String first = parcel.readString();
                String second = parcel.readString();
                boolean flag = c1_2.f(parcel);
                c1_2.b(parcel);
                onApplicationConnected(metadata, first, second, flag);
                break;
            }
            case 3: {
                int readInt = parcel.readInt();
                c1_2.b(parcel);
                onStopApplicationResult(readInt);
                break;
            }
            case 4: {
                String text = parcel.readString();
                // The volume double sits between the string and the flag, so reading it as any
                // other type would misplace the flag.
                double readDouble = parcel.readDouble();
                boolean flag = c1_2.f(parcel);
                c1_2.b(parcel);
                onVolumeChanged(text, readDouble, flag);
                break;
            }
            case 5: {
                String first = parcel.readString();
                String second = parcel.readString();
                c1_2.b(parcel);
                onTextMessageReceived(first, second);
                break;
            }
            case 6: {
                String text = parcel.readString();
                // createByteArray reads a length-prefixed array, and a negative length yields
                // null.
                byte[] bytes = parcel.createByteArray();
                c1_2.b(parcel);
                onBinaryMessageReceived(text, bytes);
                break;
            }
            case 7: {
                int readInt = parcel.readInt();
                c1_2.b(parcel);
                onLeaveApplicationResult(readInt);
                break;
            }
            case 8: {
                int readInt = parcel.readInt();
                c1_2.b(parcel);
                onConnectionSuspended(readInt);
                break;
            }
            case 9: {
                int readInt = parcel.readInt();
                c1_2.b(parcel);
                onApplicationDisconnected(readInt);
                break;
            }
            case 10: {
                String text = parcel.readString();
                // The order is string, long, int; code 11 reads the same first two values but no
                // int.
                long readLong = parcel.readLong();
                int readInt = parcel.readInt();
                c1_2.b(parcel);
                onMessageResult(text, readLong, readInt);
                break;
            }
            case 11: {
                String text = parcel.readString();
                long readLong = parcel.readLong();
                c1_2.b(parcel);
                onRequestAcknowledged(text, readLong);
                break;
            }
            case 12: {
                ApplicationStatus applicationStatus = (ApplicationStatus) c1_2.a(parcel, ApplicationStatus.CREATOR);
                c1_2.b(parcel);
                onApplicationStatusChanged(applicationStatus);
                break;
            }
            case 13: {
                // DeviceStatusCreator decides how this payload is parsed, field by field through
                // its ids.
                DeviceStatus deviceStatus = (DeviceStatus) c1_2.a(parcel, DeviceStatus.CREATOR);
                c1_2.b(parcel);
                onDeviceStatusChanged(deviceStatus);
                break;
            }
            case 14: {
                int readInt = parcel.readInt();
                c1_2.b(parcel);
                onDisconnected(readInt);
                break;
            }
            case 15: {
                int readInt = parcel.readInt();
                c1_2.b(parcel);
                onApplicationConnectionFailed(readInt);
                break;
            }
            default:
                // Unhandled codes return false without reading anything from the parcel.
                return false;
        }
        return true;
    }
}
