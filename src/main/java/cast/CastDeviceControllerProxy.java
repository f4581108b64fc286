/*
 * The client-side wrapper for the ICastDeviceController descriptor. Each method takes the parcel
 * from F, writes its arguments in a fixed order and passes that parcel to o3 with an integer code;
 * no two methods use the same code. Methods without arguments pass F's parcel unchanged. The code
 * and the write order are all that set one call apart from another, so reordering the writes or
 * changing a code changes what is sent.
 */
package cast;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.cast.c1_2;

import app.cast.media.JoinOptions;
import app.cast.media.LaunchOptions;

public final class CastDeviceControllerProxy extends com.google.android.gms.internal.cast.a_2 implements IInterface {
    public final void registerNamespace(String namespace, LaunchOptions launchOptions) throws RemoteException {
        Parcel parcel = F();
        parcel.writeString(namespace);
        c1_2.c(parcel, launchOptions);
        o3(13, parcel);
    }

    public CastDeviceControllerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.cast.internal.ICastDeviceController");
    }

    public final void launchApplication(String applicationId, String languages, JoinOptions options) throws RemoteException {
        Parcel parcel = F();
        // The application id is written before the languages string, and the options follow both.
        parcel.writeString(applicationId);
        parcel.writeString(languages);
        c1_2.c(parcel, options);
        o3(14, parcel);
    }

    public final void unregisterNamespace(String namespace) throws RemoteException {
        Parcel parcel = F();
        parcel.writeString(namespace);
        o3(11, parcel);
    }

    public final void stopSession() throws RemoteException {
        o3(17, F());
    }

    public final void connect() throws RemoteException {
        o3(1, F());
    }

    public final void sendMessage(String namespace, String message, long mediaRouterTypes) throws RemoteException {
        Parcel parcel = F();
        parcel.writeString(namespace);
        parcel.writeString(message);
        // Namespace, message and the long go in that order.
        parcel.writeLong(mediaRouterTypes);
        o3(9, parcel);
    }

    public final void setVolume(boolean muteState, double volume, boolean flag) throws RemoteException {
        Parcel parcel = F();
        int x = c1_2.b;
        // Booleans go in as ints, 1 for true and 0 for false; here that means the mute state
        // first, then the volume double, then the trailing flag.
        parcel.writeInt(muteState ? 1 : 0);
        parcel.writeDouble(volume);
        parcel.writeInt(flag ? 1 : 0);
        o3(8, parcel);
    }

    public final void stopApplication() throws RemoteException {
        o3(4, F());
    }

    public final void setVolumeWithStep(double volume, double step, boolean flag) throws RemoteException {
        Parcel parcel = F();
        // Unlike setVolume, no boolean comes first: two doubles, volume then step, then the flag
        // as 1 or 0.
        parcel.writeDouble(volume);
        parcel.writeDouble(step);
        int x = c1_2.b;
        parcel.writeInt(flag ? 1 : 0);
        o3(7, parcel);
    }

    public final void requestStatus(String namespace) throws RemoteException {
        Parcel parcel = F();
        parcel.writeString(namespace);
        o3(12, parcel);
    }

    public final void requestDeviceStatus() throws RemoteException {
        o3(6, F());
    }

    public final void setApplicationMessage(String msg) throws RemoteException {
        Parcel parcel = F();
        parcel.writeString(msg);
        o3(5, parcel);
    }

    public final void addListener(CastStatusListener castStatusListener) throws RemoteException {
        Parcel parcel = F();
        // The listener object goes into the parcel here. removeListener sends code 19 with no
        // argument, so it names no particular listener.
        c1_2.e(parcel, castStatusListener);
        o3(18, parcel);
    }

    public final void removeListener() throws RemoteException {
        o3(19, F());
    }
}
