package cast;

import android.os.Bundle;

public final class RegisterNamespacesCallback extends BundleCallbackStub {
    public final pd.n_2 taskSource;

    public RegisterNamespacesCallback(CastApiClient client, pd.n_2 taskSource) {
        super();
        this.taskSource = taskSource;
    }

    @Override
    public final void onBundleReceived(Bundle bundle) {
        // Forwards the Bundle from the register reply to taskSource unchanged.
        this.taskSource.c(bundle);
    }
}
