/*
 * Plain holder of text-track style values: font scale, foreground, background, edge and window
 * colours, edge and window types, window radius, font family and style, window opacity and
 * language. All of them are set once in the constructor.
 */
package app.cast.media;

/**
 * The style of text tracks, as read by TextTrackStyleCreator.
 */
public final class TextTrackStyle {
    public final float fontScale;
    public final int foregroundColor;
    public final int backgroundColor;
    public final int edgeColor;
    public final int edgeType;
    public final int windowColor;
    public final int windowType;
    public final int windowRadius;
    public final String fontFamily;
    public final int fontStyle;
    public final int windowOpacity;
    public final String language;

    /**
     * Arguments are stored as given with no range checks, so a reader gets back exactly what was
     * passed, including a null font family or language.
     */
    public TextTrackStyle(float fontScale, int foregroundColor, int backgroundColor, int edgeColor, int edgeType,
                          int windowColor, int windowType, int windowRadius, String fontFamily, int fontStyle,
                          int windowOpacity, String language) {
        this.fontScale = fontScale;
        this.foregroundColor = foregroundColor;
        this.backgroundColor = backgroundColor;
        this.edgeColor = edgeColor;
        this.edgeType = edgeType;
        this.windowColor = windowColor;
        this.windowType = windowType;
        this.windowRadius = windowRadius;
        this.fontFamily = fontFamily;
        this.fontStyle = fontStyle;
        this.windowOpacity = windowOpacity;
        this.language = language;
    }
}
