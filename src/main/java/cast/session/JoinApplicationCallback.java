package cast.session;

public final class JoinApplicationCallback implements pd.f_2 {
    public final SessionRequestHandler session;
    public JoinApplicationCallback(SessionRequestHandler session) {
        this.session = session;
    }

    @Override
    public final void a(pd.m_2 result) {
        // Same handler as the launch path, labelled "joinApplication" instead of
        // "launchApplication".
        CastSessionHost.handleApplicationResult(session.host, "joinApplication", result);
    }
}
