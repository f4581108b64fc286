package cast;

import android.os.Bundle;

public final class UnregisterNamespacesCallback extends BundleCallbackStub {
    public final pd.n_2 taskSource;

    public UnregisterNamespacesCallback(CastApiClient client, pd.n_2 taskSource) {
        super();
        this.taskSource = taskSource;
    }

    @Override
    public final void onBundleReceived(Bundle bundle) {
        // Forwards the Bundle from the unregister reply to taskSource unchanged.
        this.taskSource.c(bundle);
    }
}
