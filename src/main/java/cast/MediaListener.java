package cast;

/**
 * A pending request of a media channel; it fails when the channel loses its sink.
 */
public interface MediaListener {
    void fail(int statusCode);
}
