/*
 * Completes a RegisterNamespacesOperation's task with the Bundle that BundleCallbackStub delivers
 * for code 1.
 */
package cast;

import android.os.Bundle;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class RegisterNamespacesCallback extends BundleCallbackStub {
    public final TaskCompletionSource taskSource;

    public RegisterNamespacesCallback(CastApiClient client, TaskCompletionSource taskSource) {
        super();
        this.taskSource = taskSource;
    }

    @Override
    public final void onBundleReceived(Bundle bundle) {
        // A TaskCompletionSource takes only one result, so a second delivery throws
        // IllegalStateException.
        this.taskSource.setResult(bundle);
    }
}
