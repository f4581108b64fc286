package cast;

/**
 * Carries the messages of a channel to the receiver and hands out request ids.
 */
public interface MediaSink {
    void sendMessage(String namespace, String message, long requestId, String targetId);

    long generateRequestId();
}
