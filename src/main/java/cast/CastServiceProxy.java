/*
 * Client-side stub for the cast service interface. Each method fills a Parcel from F() with a
 * callback written by c1_2.e and an array of namespace strings. It then passes the Parcel to o3
 * with an integer that tells the operations apart: 5 for query, 6 for subscribe, 7 for unsubscribe
 * and 2 for connect. The constructor gives the base the same descriptor that CastClient uses.
 */
package cast;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.cast.c1_2;

import java.util.List;
import com.google.android.gms.common.api.internal.IStatusCallback;

public final class CastServiceProxy extends com.google.android.gms.internal.cast.a_2 implements IInterface {
    public final void subscribeNamespaces(BundleCallback nsp_callback, String[] nsp_list) throws RemoteException {
        Parcel contents = F();
        c1_2.e(contents, nsp_callback);
        contents.writeStringArray(nsp_list);
        o3(6, contents);
    }

    public final void unsubscribeNamespaces(BundleCallback nsp_callback, String[] nsp_list) throws RemoteException {
        Parcel contents = F();
        c1_2.e(contents, nsp_callback);
        contents.writeStringArray(nsp_list);
        o3(7, contents);
    }

    public final void queryNamespaces(BundleCallback nsp_callback, String[] nsp_list) throws RemoteException {
        Parcel contents = F();
        c1_2.e(contents, nsp_callback);
        contents.writeStringArray(nsp_list);
        o3(5, contents);
    }

    /**
     * The callback, namespaces, key and list slot are written in that order, and the reading side
     * of a Parcel must read them back in the same order.
     */
    public final void connectWithNamespaces(IStatusCallback callback, String[] namespaces, String key, List events) throws RemoteException {
        Parcel contents = F();
        c1_2.e(contents, callback);
        contents.writeStringArray(namespaces);
        contents.writeString(key);
        // The list argument is not sent; a null list is always written.
        contents.writeTypedList(null);
        o3(2, contents);
    }

    public CastServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.cast.internal.ICastService");
    }
}
