/*
 * Packages a CastMediaChannel and one of its listeners so that the static
 * CastMediaChannel.notifyListener call can be queued and then run by whichever thread executes it.
 */
package app.cast.media;

public final class ListenerRunnable implements Runnable {
    public final CastMediaChannel owner;
    public final CastMediaChannel.MediaListener listener;

    public ListenerRunnable(CastMediaChannel castMediaChannel, CastMediaChannel.MediaListener mediaListener) {
        this.owner = castMediaChannel;
        this.listener = mediaListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CastMediaChannel.notifyListener(this.owner, this.listener);
    }
}
