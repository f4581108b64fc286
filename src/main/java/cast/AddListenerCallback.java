package cast;

import android.os.Bundle;

public final class AddListenerCallback extends BundleCallbackStub {
    public final pd.n_2 taskSource;

    public AddListenerCallback(CastApiClient client, pd.n_2 taskSource) {
        super();
        this.taskSource = taskSource;
    }

    @Override
    public final void onBundleReceived(Bundle bundle) {
        // Forwards the received Bundle to taskSource unchanged.
        this.taskSource.c(bundle);
    }
}
