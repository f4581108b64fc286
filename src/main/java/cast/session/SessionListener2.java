/*
 * Listener for the session lifecycle, typed to a CastSession subclass. It covers starting,
 * started, start failure, ending, ended, resuming, resumed, resume failure and suspension, with
 * some events carrying an int, a boolean or a string.
 */
package cast.session;

import androidx.annotation.NonNull;

public interface SessionListener2<T extends CastSession> {
    void onSessionEnded(@NonNull T t, int i);

    void onSessionEnding(@NonNull T t);

    void onSessionResumed(@NonNull T t, boolean z);

    void onSessionResumeFailed(@NonNull T t, int i);

    void onSessionResuming(@NonNull T t, @NonNull String str);

    void onSessionStarted(@NonNull T t, @NonNull String str);

    void onSessionStartFailed(@NonNull T t, int i);

    void onSessionStarting(@NonNull T t);

    void onSessionSuspended(@NonNull T t, int i);
}
