/*
 * Builds the cast context from a CastOptionsProvider. The application context, the options and a
 * map from session category to provider binder go to the framework factory, and the result is
 * wrapped as a CastContext. getCurrentSession asks that context's session manager for the current
 * session and returns it only if it is a CastSessionHost.
 */
package cast.session;

import android.content.Context;
import android.os.IBinder;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.cast.CastFrameworkStandIn;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The sender's entry to the cast framework: made from a CastOptionsProvider, it holds the cast
 * context and finds the current cast session.
 */
public final class CastContextHost {
    private final CastContext castContext;

    public CastContextHost(Context context, CastOptionsProvider optionsProvider) {
        // The application context is used for both provider calls and the factory.
        Context appContext = context.getApplicationContext();
        Map<String, IBinder> providers = new HashMap<>();
        List<SessionProvider> additional = optionsProvider.getAdditionalSessionProviders(appContext);
        if (additional != null) {
            for (SessionProvider provider : additional) {
                // In a HashMap, a later provider with the same category replaces the earlier one.
                providers.put(provider.getSessionCategory(), provider.getBinder());
            }
        }
        castContext = CastContextStub.asInterface(
                CastFrameworkStandIn.newCastContextImpl(appContext, optionsProvider.getCastOptions(appContext), providers));
    }

    public CastContext getCastContext() {
        return castContext;
    }

    /** The session the framework has now, when it is a cast session. */
    @Nullable
    public CastSessionHost getCurrentSession() {
        // A RemoteException, no current session and a session that is not a CastSessionHost all
        // give null.
        try {
            IObjectWrapper current = castContext.getSessionManager().getCurrentSession();
            Object session = current == null ? null : ObjectWrapper.unwrap(current);
            return session instanceof CastSessionHost ? (CastSessionHost) session : null;
        } catch (RemoteException e) {
            return null;
        }
    }
}
