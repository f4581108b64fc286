package app.cast.media;

/**
 * Describes an interface for operations specific to a Cast session.
 */
@fc.d0_2
public interface CastSessionApi extends bc.l_2 {

    /**
     * Connect and disconnect, like launch, join and send, return pd.m_2 values instead of results.
     */
    pd.m_2 getConnectFuture();
    pd.m_2 getDisconnectFuture();
    int getStatusCode();
    int getConnectionState();
    @g.o0_2 ApplicationMetadata getApplicationMetadata();
    @g.o0_2 String getApplicationStatus();
    boolean isConnected();
    boolean isMuted();
    double getVolume();
    void setListener(SessionListener listener);
    pd.m_2 joinApplication(String appId, String sessionId);
    pd.m_2 launchApplication(String appId, CastApi.ExtraOptions optionsExt);
    pd.m_2 sendMessage(String message);
}
