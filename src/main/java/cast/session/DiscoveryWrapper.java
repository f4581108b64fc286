/*
 * Wraps a PlaybackController so that asking for its wrapped handle never throws. A RemoteException
 * from the controller is logged at debug level and turned into a null result.
 */
package cast.session;

import android.os.RemoteException;

import androidx.annotation.Nullable;
import cast.CastLogger;
import com.google.android.gms.common.internal.ShowFirstParty;
import com.google.android.gms.dynamic.IObjectWrapper;

@ShowFirstParty
public final class DiscoveryWrapper {

    public static final CastLogger logger = new CastLogger("DiscoveryManager");
    public final PlaybackController manager;

    public DiscoveryWrapper(PlaybackController manager) {
        this.manager = manager;
    }

    @Nullable
    public final IObjectWrapper getWrappedThis() {
        try {
            return this.manager.getWrappedThis();
        } catch (RemoteException e) {
            logger.logDebugWithThrowable(e, "Unable to call %s on %s.", "getWrappedThis", PlaybackController.class.getSimpleName());
            // Callers must treat null as the failure result.
            return null;
        }
    }
}
