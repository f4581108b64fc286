package cast;

/**
 * Told when a request of the media channel is sent and when its answer arrives.
 */
public interface SequenceCallback {
    void onRequestSent(long requestId);

    void onRequestCompleted(long requestId, int statusCode, Object result);
}
