package cast.session;

/**
 * Stands in a constructor's parameter list to tell constructors apart; always passed as null.
 */
public final class MediaRouteName {
    private MediaRouteName() {}
}
