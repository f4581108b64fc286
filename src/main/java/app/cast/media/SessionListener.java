package app.cast.media;

/**
 * Listener of a cast session's connection.
 */
public interface SessionListener {
}
