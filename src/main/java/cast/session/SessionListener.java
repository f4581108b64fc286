package cast.session;

/**
 * Hears the cast state of the session manager.
 */
public interface SessionListener {
    void onStatusChanged(int status);
}
