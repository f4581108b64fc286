/*
 * Re-enables the session controller of the host's current session. When there is no current
 * session, resume does nothing.
 */
package cast.session;

import androidx.annotation.NonNull;

public class SessionResumer {

    public final CastContextHost host;

    public SessionResumer(@NonNull final CastContextHost host) {
        super();
        this.host = host;
    }

    public void resume() {
        final CastSessionHost session = host.getCurrentSession();
        if (session != null) {
            session.getSessionController().setEnabled(true);
        }
    }
}
