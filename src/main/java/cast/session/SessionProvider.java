/*
 * Base for providers that create sessions of one category. It keeps the application context, a
 * non-empty category and a SessionBinder built over itself, and getBinder exposes that binder as
 * an IBinder.
 */
package cast.session;

import androidx.annotation.Nullable;

import androidx.annotation.NonNull;

import android.content.Context;
import android.os.IBinder;
import com.google.android.gms.common.internal.Preconditions;

public abstract class SessionProvider {

    @NonNull
    public final Context getAppContext() {
        return this.appContext;
    }

    @NonNull
    public final String getSessionCategory() {
        return this.sessionCategory;
    }

    /**
     * May return null, and the string argument may be null.
     */
    @Nullable
    public abstract CastSession createSession(@Nullable String str);

    public abstract boolean isSessionEnabled();

    public final Context appContext;
    public final SessionBinder binder;
    public final String sessionCategory;

    public SessionProvider(@NonNull Context context, @NonNull String str) {
        // The binder receives this before appContext and sessionCategory are assigned, so both
        // fields are still null at that moment.
        this.binder = new SessionBinder(this, null);
        // The application context of the given context is stored, and a null context fails the
        // check here.
        this.appContext = Preconditions.checkNotNull(context).getApplicationContext();
        // Preconditions rejects a null or empty category before it is stored.
        this.sessionCategory = Preconditions.checkNotEmpty(str);
    }

    @NonNull
    public final IBinder getBinder() {
        return binder;
    }
}
