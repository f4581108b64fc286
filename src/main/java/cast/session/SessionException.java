/*
 * Checked exception that carries another exception as its cause.
 */
package cast.session;

import androidx.annotation.NonNull;

public final class SessionException extends Exception {
    public SessionException(@NonNull final Exception ex) {
        super(ex);
    }
}
