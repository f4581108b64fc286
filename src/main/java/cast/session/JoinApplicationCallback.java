/*
 * Completion listener for a join-application task that hands the finished task, the session's host
 * and the label joinApplication to CastSessionHost.handleApplicationResult.
 */
package cast.session;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class JoinApplicationCallback implements OnCompleteListener {
    public final SessionRequestHandler session;
    public JoinApplicationCallback(SessionRequestHandler session) {
        this.session = session;
    }

    @Override
    public final void onComplete(Task result) {
        CastSessionHost.handleApplicationResult(session.host, "joinApplication", result);
    }
}
