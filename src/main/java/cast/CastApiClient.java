package cast;

import android.content.Context;

import app.cast.media.e1_2;

public final class CastApiClient extends bc.j_2 {
    /**
     * clientKey and clientFactory are declared before API because static fields initialize in
     * order; moving API first would build it with nulls.
     */
    public static final bc.a_2.g_2 clientKey = new bc.a_2.g_2();

    public static final bc.a_2.a_3 clientFactory = new CastClientBuilder();

    public static final bc.a_2 API = new bc.a_2("CastApi.API", clientFactory, clientKey);

    public CastApiClient(Context context) {
        super(context, API, bc.a_2.d_2.a, bc.j_2.a_2.c);
    }

    public final pd.m_2 registerNamespaces(final String[] array) {
        // The returned task completes through RegisterNamespacesCallback with the Bundle the
        // remote side sends back.
        return this.u(cc.q_2.a().c(new RegisterNamespacesOperation(this, array)).e(e1_2.d).d(false).f(8425).a());
    }
}
