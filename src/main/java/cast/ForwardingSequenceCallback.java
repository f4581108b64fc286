/*
 * SequenceCallback decorator that forwards both events to an optional delegate. On completion it
 * first clears the pending value in its SequenceGenerator.
 */
package cast;

import androidx.annotation.Nullable;

public final class ForwardingSequenceCallback implements SequenceCallback {
    public final SequenceGenerator sequencer;
    public final SequenceCallback delegate;

    public ForwardingSequenceCallback(SequenceGenerator sequencer, SequenceCallback delegate) {
        this.sequencer = sequencer;
        this.delegate = delegate;
    }

    @Override
    public final void onRequestSent(long sequenceId) {
        SequenceCallback callback = this.delegate;
        if (callback != null) {
            callback.onRequestSent(sequenceId);
        }

    }

    @Override
    public final void onRequestCompleted(long sequenceId, int statusCode, @Nullable Object applicationStatus) {
        // The pending value is cleared before the delegate check, so completion resets the
        // generator even when no delegate is attached, and it does so before the delegate runs.
        SequenceGenerator.setPending(this.sequencer, null);
        SequenceCallback callback = this.delegate;
        if (callback != null) {
            callback.onRequestCompleted(sequenceId, statusCode, applicationStatus);
        }

    }
}
