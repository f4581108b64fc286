/*
 * Receives incoming calls under the IBundleCallback descriptor. Transaction code 1 becomes an
 * onBundleReceived call carrying a Bundle built with Bundle.CREATOR. The namespace callbacks
 * subclass this.
 */
package cast;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.cast.c1_2;

public abstract class BundleCallbackStub extends com.google.android.gms.internal.cast.b0_2 implements BundleCallback {
    public BundleCallbackStub() {
        super("com.google.android.gms.cast.internal.IBundleCallback");
    }

    @Override
    public final boolean F(int code, Parcel parcel, Parcel parcel2, int i) throws RemoteException {
        switch (code) {
            case 1:
                Bundle createFromParcel = (Bundle) c1_2.a(parcel, Bundle.CREATOR);
                c1_2.b(parcel);
                onBundleReceived(createFromParcel);
                break;
            default:
                // Every code other than 1 returns false, which reports it as not handled here.
                return false;
        }
        return true;
    }
}
