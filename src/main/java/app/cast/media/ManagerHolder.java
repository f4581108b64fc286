/*
 * Wraps one CastMediaChannel in a final field whose reference never changes.
 */
package app.cast.media;

public final class ManagerHolder {
    public final CastMediaChannel manager;

    public ManagerHolder(CastMediaChannel castMediaChannel) {
        this.manager = castMediaChannel;
    }
}
