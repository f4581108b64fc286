package cast.session;

/**
 * T ties a listener to one CastSession subtype; every session argument is declared non-null.
 */
public interface SessionListener2<T extends CastSession> {
    void onSessionEnded(@annotations.NonNull T t, int i);

    void onSessionEnding(@annotations.NonNull T t);

    void onSessionResumed(@annotations.NonNull T t, boolean z);

    void onSessionResumeFailed(@annotations.NonNull T t, int i);

    void onSessionResuming(@annotations.NonNull T t, @annotations.NonNull String str);

    void onSessionStarted(@annotations.NonNull T t, @annotations.NonNull String str);

    void onSessionStartFailed(@annotations.NonNull T t, int i);

    void onSessionStarting(@annotations.NonNull T t);

    void onSessionSuspended(@annotations.NonNull T t, int i);
}
