/*
 * Base for a media channel bound to one namespace. The namespace is validated in the constructor,
 * and messages and request ids go through an optional MediaSink. Without a sink, nextRequestId and
 * sendTextMessage log an error and return instead of throwing.
 */
package cast;

import androidx.annotation.Nullable;

public class MediaControlChannel {
    @Nullable
    public MediaSink sink;
    public final String namespace;
    public final CastLogger logger;

    public final void setSink(@Nullable MediaSink sink) {
        this.sink = sink;
        // The field is already null when onSinkDisconnected runs, so an override sees the channel
        // with no sink.
        if (sink == null) {
            onSinkDisconnected();
        }
    }

    // The base implementation always throws.
    public void onSinkDisconnected() {
        throw null;
    }

    public MediaControlChannel(String namespace, String sinkNamespace, @Nullable String variableDataNamespace) {
        LogUtils.validateNamespace(namespace);
        this.namespace = namespace;
        this.logger = new CastLogger("MediaControlChannel", null);
    }

    public final long nextRequestId() {
        if (this.sink == null) {
            this.logger.logError("Attempt to generate requestId without a sink");
            return 0L;
        }
        // Request ids come from the sink, so the numbering is whatever the current sink produces.
        return this.sink.generateRequestId();
    }

    public final String getNamespace() {
        return this.namespace;
    }

    public final void sendTextMessage(String message, long id, @Nullable String ext) throws IllegalStateException {
        if (this.sink == null) {
            this.logger.logError("Attempt to send text message without a sink");
        } else {
            // The message goes out under this channel's own namespace, with the caller's id.
            sink.sendMessage(this.getNamespace(), message, id, null);
        }
    }
}
