/*
 * Captures a channel and a flag so that CastMediaChannel.setEnabled(owner, enabled) runs later, on
 * whichever thread executes this Runnable.
 */
package app.cast.media;

public final class SetEnabledRunnable implements Runnable {
    public final CastMediaChannel owner;
    public final boolean enabled;

    public SetEnabledRunnable(CastMediaChannel castMediaChannel, boolean z) {
        this.owner = castMediaChannel;
        this.enabled = z;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CastMediaChannel.setEnabled(this.owner, this.enabled);
    }
}
