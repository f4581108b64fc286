/*
 * Completion listener for a launch-application task that forwards the task, the host of its
 * SessionRequestHandler and the label launchApplication to
 * CastSessionHost.handleApplicationResult, whether the task succeeded or failed.
 */
package cast.session;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class LaunchApplicationCallback implements OnCompleteListener {
    public final SessionRequestHandler session;
    public LaunchApplicationCallback(SessionRequestHandler session) {
        this.session = session;
    }

    @Override
    public final void onComplete(Task runningApplicationInfo) {
        CastSessionHost.handleApplicationResult(session.host, "launchApplication", runningApplicationInfo);
    }
}
