package app.cast.media;

import androidx.annotation.Nullable;
import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.common.api.HasApiKey;
import com.google.android.gms.common.internal.ShowFirstParty;
import com.google.android.gms.tasks.Task;

/**
 * Describes an interface for operations specific to a Cast session.
 */
@ShowFirstParty
public interface CastSessionApi extends HasApiKey {

    /**
     * Connect and disconnect, like launch, join and send, return Task values instead of results.
     */
    Task getConnectFuture();
    Task getDisconnectFuture();
    int getStatusCode();
    int getConnectionState();
    @Nullable ApplicationMetadata getApplicationMetadata();
    @Nullable String getApplicationStatus();
    boolean isConnected();
    boolean isMuted();
    double getVolume();
    void setListener(SessionListener listener);
    Task joinApplication(String appId, String sessionId);
    Task launchApplication(String appId, CastApi.ExtraOptions optionsExt);
    Task sendMessage(String message);
}
