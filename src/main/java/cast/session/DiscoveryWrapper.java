package cast.session;

import android.os.RemoteException;

import androidx.annotation.Nullable;

@fc.d0_2
public final class DiscoveryWrapper {

    public static final xb.b_2 logger = new xb.b_2("DiscoveryManager");
    public final PlaybackController manager;

    public DiscoveryWrapper(PlaybackController manager) {
        this.manager = manager;
    }

    /**
     * Returns null instead of throwing when the remote call fails, after logging it, so callers
     * must handle null.
     */
    @Nullable
    public final tc.d_2 getWrappedThis() {
        try {
            return this.manager.getWrappedThis();
        } catch (RemoteException e) {
            logger.b(e, "Unable to call %s on %s.", "getWrappedThis", PlaybackController.class.getSimpleName());
            return null;
        }
    }
}
