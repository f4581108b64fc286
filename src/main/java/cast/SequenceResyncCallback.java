/*
 * SequenceCallback wrapper that forwards events to a delegate. When a request completes with
 * status code 2001, it first logs the local sequence number and asks the generator's fetcher to
 * refetch, then forwards.
 */
package cast;

import androidx.annotation.Nullable;

public final class SequenceResyncCallback implements SequenceCallback {
    public final SequenceGenerator sequencer;
    public final SequenceCallback delegate;

    public SequenceResyncCallback(SequenceGenerator sequencer, SequenceCallback listener) {
        this.sequencer = sequencer;
        this.delegate = listener;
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
        // Everything in this method, including the 2001 check and the refetch, is skipped when
        // there is no delegate, so a null delegate also means no resync.
        if (this.delegate != null) {
            if (statusCode == 2001) {
                this.sequencer.logger.logWarning("Possibility of local queue out of sync with receiver queue. Refetching sequence number. Current Local Sequence Number = %d", SequenceGenerator.getLocalSequenceNumber(this.sequencer));
                SequenceGenerator.getFetcher(this.sequencer).refetch();
            }

            this.delegate.onRequestCompleted(sequenceId, statusCode, applicationStatus);
        }

    }
}
