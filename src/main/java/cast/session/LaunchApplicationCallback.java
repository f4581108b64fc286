package cast.session;

public final class LaunchApplicationCallback implements pd.f_2 {
    public final SessionRequestHandler session;
    public LaunchApplicationCallback(SessionRequestHandler session) {
        this.session = session;
    }

    @Override
    public final void a(pd.m_2 runningApplicationInfo) {
        // The "launchApplication" label keeps this path apart from JoinApplicationCallback, which
        // reports "joinApplication".
        CastSessionHost.handleApplicationResult(session.host, "launchApplication", runningApplicationInfo);
    }
}
