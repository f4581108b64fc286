// Stand-in for a Play services internal: the remote display service (no public counterpart). There is no
// display here, so stopping always ends at once.
package com.google.android.gms.internal.cast;

import android.os.RemoteException;

public class w2_2 {
    /** Stops the remote display and reports its end through the callbacks. */
    public void O7(u2_2 callbacks) throws RemoteException {
        callbacks.d();
    }
}
