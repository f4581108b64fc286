package cast.session;

import app.cast.media.b2_2;
import app.cast.media.s4_2;

public final class SessionRequestHandler extends ConnectionControllerStub {

    public final CastSessionHost host;

    public SessionRequestHandler(CastSessionHost host, SessionHostArgs args2) {
        this.host = host;
    }

    @Override
    public final void sendOptions(final String name, final rb.p_2 launchOptions) {
        // Without a cast client, or when its k() check fails, the request is dropped silently and
        // the caller gets no error.
        if (CastSessionHost.getCastClient(this.host) == null || !CastSessionHost.getCastClient(this.host).k()) {
            return;
        }
        final s4_2 api = CastSessionHost.getCastClient(this.host);
        final cc.q_2.a_2 builder = cc.q_2.a();
        final b2_2 client = (b2_2) api;
        // Each request type keeps its own number: 8406 here, 8407 for custom data and 8409 for the
        // session id.
        client.A(builder.c((cc.m_2<xb.v0_2, pd.n_2>) (connection, completion) -> client.T(name, launchOptions, connection, completion)).f(8406).a())
                .f(new LaunchApplicationCallback(this));
    }

    @Override
    public final void sendCustomData(final String namespace, final String message) {
        if (CastSessionHost.getCastClient(this.host) == null || !CastSessionHost.getCastClient(this.host).k()) {
            return;
        }
        final s4_2 api = CastSessionHost.getCastClient(this.host);
        final cc.q_2.a_2 builder = cc.q_2.a();
        final b2_2 client = (b2_2) api;
        client.A(builder.c(new rb.o1_2(client, namespace, message, null)).f(8407).a()).f(new JoinApplicationCallback(this));
    }

    @Override
    public final void setRouteState(final int state) {
        // Unlike the other requests, this runs without the client check.
        CastSessionHost.updateState(host, state);
    }

    @Override
    public final void setSessionId(final String name) {
        if (CastSessionHost.getCastClient(this.host) == null || !CastSessionHost.getCastClient(this.host).k()) {
            return;
        }
        final s4_2 api = CastSessionHost.getCastClient(this.host);
        final cc.q_2.a_2 builder = cc.q_2.a();
        final b2_2 client = (b2_2) api;
        // No callback is attached here, unlike the other two requests, so the outcome is not
        // observed.
        client.A(builder.c((cc.m_2<xb.v0_2, pd.n_2>) (connection, completion) -> client.Z(name, connection, completion)).f(8409).a());
    }
}
