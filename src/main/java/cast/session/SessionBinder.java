package cast.session;

import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * The binder of a SessionProvider: the framework asks it for the provider's category and for new
 * sessions.
 */
public final class SessionBinder extends SessionProviderStub {
    private final SessionProvider provider;

    public SessionBinder(SessionProvider provider, @Nullable Object unused) {
        this.provider = provider;
    }

    @Override
    public String getProviderId() {
        return provider.getSessionCategory();
    }

    @Override
    public boolean isSessionAvailable() {
        return provider.isSessionEnabled();
    }

    /** The framework's own handle of the new session, or null when the provider made none. */
    @Nullable
    @Override
    public IObjectWrapper createSession(@Nullable String sessionId) throws RemoteException {
        CastSession session = provider.createSession(sessionId);
        return session == null ? null : session.getHost().getBinderHandle();
    }
}
