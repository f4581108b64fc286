package cast.session;

import android.content.Context;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Supplies cast configuration for a context. Callers must allow for a null list of additional
 * providers.
 */
public interface CastOptionsProvider {

    /**
     * Returns the CastOptions for the given context.
     */
    @NonNull
    CastOptions getCastOptions(@NonNull final Context ctx);

    /**
     * Returns additional SessionProviders, or null if there are none.
     */
    @Nullable
    List<SessionProvider> getAdditionalSessionProviders(@NonNull final Context context);
}
