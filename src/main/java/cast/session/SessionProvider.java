package cast.session;

import android.content.Context;
import android.os.IBinder;

/**
 * Subclasses create sessions for one non-empty category; callers reach the provider through
 * getBinder().
 */
public abstract class SessionProvider {

    @annotations.NonNull
    public final Context getAppContext() {
        return this.appContext;
    }

    @annotations.NonNull
    public final String getSessionCategory() {
        return this.sessionCategory;
    }

    @annotations.Nullable
    public abstract CastSession createSession(@annotations.Nullable String str);

    public abstract boolean isSessionEnabled();

    public final Context appContext;
    public final SessionBinder binder;
    public final String sessionCategory;

    public SessionProvider(@annotations.NonNull Context context, @annotations.NonNull String str) {
        // The binder receives this before appContext and sessionCategory are assigned.
        this.binder = new SessionBinder(this, null);
        // Keeps the application context rather than the passed one, so the provider does not hold
        // an activity.
        this.appContext = common.Checks.checkNotNull(context).getApplicationContext();
        this.sessionCategory = common.Checks.checkNotEmpty(str);
    }

    @annotations.NonNull
    public final IBinder getBinder() {
        return binder;
    }
}
