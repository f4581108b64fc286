/*
 * Completes an AddListenerOperation's task with the Bundle that BundleCallbackStub hands over when
 * it receives code 1.
 */
package cast;

import android.os.Bundle;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class AddListenerCallback extends BundleCallbackStub {
    public final TaskCompletionSource taskSource;

    public AddListenerCallback(CastApiClient client, TaskCompletionSource taskSource) {
        super();
        this.taskSource = taskSource;
    }

    @Override
    public final void onBundleReceived(Bundle bundle) {
        // A TaskCompletionSource takes only one result, so a second Bundle would throw
        // IllegalStateException.
        this.taskSource.setResult(bundle);
    }
}
