/*
 * Dispatches incoming binder transactions to the ConnectionController methods by transaction code,
 * reading each argument from the request parcel and writing a no-exception header to the reply.
 */
package cast.session;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.cast.b0_2;
import com.google.android.gms.internal.cast.c1_2;

import app.cast.media.LaunchOptions;

public abstract class ConnectionControllerStub extends b0_2 implements ConnectionController {

    /**
     * Codes map 1 to sendCustomData, 2 to sendOptions, 3 to setSessionId and 4 to setRouteState.
     * Arguments are read in the order the caller wrote them, for example code 2 reads the string
     * before the LaunchOptions.
     */
    @Override
    public final boolean F(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        String string;
        if (i == 1) {
            string = parcel.readString();
            String string2 = parcel.readString();
            c1_2.b(parcel);
            sendCustomData(string, string2);
            parcel2.writeNoException();
        } else if (i == 2) {
            string = parcel.readString();
            LaunchOptions launchOptions = (LaunchOptions) c1_2.a(parcel, LaunchOptions.CREATOR);
            c1_2.b(parcel);
            sendOptions(string, launchOptions);
            parcel2.writeNoException();
        } else if (i == 3) {
            String string3 = parcel.readString();
            c1_2.b(parcel);
            setSessionId(string3);
            parcel2.writeNoException();
        } else if (i == 4) {
            int readInt = parcel.readInt();
            c1_2.b(parcel);
            setRouteState(readInt);
            parcel2.writeNoException();
        } else if (i != 5) {
            // Any other code returns false, so the transaction is reported as not handled.
            return false;
        } else {
            // Code 5 takes no arguments and replies with a fixed integer after the header.
            parcel2.writeNoException();
            parcel2.writeInt(12451000);
        }
        return true;
    }

    public ConnectionControllerStub() {
        super("com.google.android.gms.cast.framework.ICastConnectionController");
    }
}
