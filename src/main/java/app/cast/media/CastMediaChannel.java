/*
 * Holds two flags of a cast media channel, enabled and connected, and passes each change to the
 * registered listeners. Every delivery is posted to a main-thread Handler. A new listener gets one
 * post carrying the current state. onSessionConnected sets connected and posts to every listener.
 * The static setEnabled notifies only when the flag actually changes.
 */
package app.cast.media;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The media channel of a cast session: enabled while the sender is in the foreground, and told
 * when the session connects. Listeners hear each change on the main thread.
 */
public final class CastMediaChannel {
    public interface MediaListener {
        void onMediaChannelChanged(boolean enabled, boolean connected);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Copy-on-write, so notifyAll can iterate while another call adds a listener.
     */
    private final List<MediaListener> listeners = new CopyOnWriteArrayList<>();
    private boolean enabled;
    private boolean connected;

    public void addListener(MediaListener listener) {
        listeners.add(listener);
        // Posted right away so a new listener learns the current state without waiting for a
        // change.
        handler.post(new ListenerRunnable(this, listener));
    }

    public void setEnabled(boolean enabled) {
        handler.post(new SetEnabledRunnable(this, enabled));
    }

    public void onSessionConnected() {
        connected = true;
        notifyAll(this);
    }

    public static void setEnabled(CastMediaChannel channel, boolean enabled) {
        // Only a real change notifies. Setting true when already true posts nothing.
        if (channel.enabled != enabled) {
            channel.enabled = enabled;
            notifyAll(channel);
        }
    }

    public static void notifyListener(CastMediaChannel channel, MediaListener listener) {
        // Reads both flags when called, not when a post was made.
        listener.onMediaChannelChanged(channel.enabled, channel.connected);
    }

    private static void notifyAll(CastMediaChannel channel) {
        for (MediaListener listener : channel.listeners) {
            // One post per listener, each carrying the channel rather than a snapshot of its
            // flags.
            channel.handler.post(new ListenerRunnable(channel, listener));
        }
    }
}
