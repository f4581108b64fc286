package app.cast.media;

/**
 * Marks the constructor of MediaLoadRequestData that its builder uses.
 */
public final class BuilderMarker {
    private BuilderMarker() {}
}
