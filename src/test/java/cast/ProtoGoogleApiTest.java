package cast;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;
import org.robolectric.RuntimeEnvironment;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.*;
import com.google.android.gms.common.api.internal.*;
import com.google.android.gms.common.internal.*;
import com.google.android.gms.tasks.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.Set;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = android.app.Application.class)
public class ProtoGoogleApiTest {
    static class C implements Api.Client {
        final GoogleApiClient.ConnectionCallbacks cb; boolean connected; final android.os.Handler h;
        C(GoogleApiClient.ConnectionCallbacks cb, Looper l) { this.cb = cb; h = new android.os.Handler(l); }
        public int getMinApkVersion() { return 0; }
        public Intent getSignInIntent() { return null; }
        public IBinder getServiceBrokerBinder() { return null; }
        public String getEndpointPackageName() { return "x"; }
        public String getLastDisconnectMessage() { return null; }
        public Set<Scope> getScopesForConnectionlessNonSignIn() { return Collections.emptySet(); }
        public void connect(BaseGmsClient.ConnectionProgressReportCallbacks c) { h.post(() -> { connected = true; c.onReportServiceBinding(ConnectionResult.RESULT_SUCCESS); }); }
        public void disconnect() { connected = false; }
        public void disconnect(String s) { connected = false; }
        public void dump(String a, FileDescriptor b, PrintWriter c, String[] d) {}
        public void getRemoteService(IAccountAccessor a, Set<Scope> s) { h.post(() -> cb.onConnected(null)); }
        public void onUserSignOut(BaseGmsClient.SignOutCallbacks s) {}
        public boolean isConnected() { return connected; }
        public boolean isConnecting() { return false; }
        public boolean providesSignIn() { return false; }
        public boolean requiresAccount() { return false; }
        public boolean requiresGooglePlayServices() { return false; }
        public boolean requiresSignIn() { return false; }
        public Feature[] getAvailableFeatures() { return new Feature[0]; }
        public Feature[] getRequiredFeatures() { return new Feature[0]; }
    }
    static final Api.ClientKey<C> KEY = new Api.ClientKey<>();
    static final Api<Api.ApiOptions.NoOptions> API = new Api<>("Proto.API", new Api.AbstractClientBuilder<C, Api.ApiOptions.NoOptions>() {
        @Override public C buildClient(Context ctx, Looper l, ClientSettings s, Api.ApiOptions.NoOptions o, GoogleApiClient.ConnectionCallbacks cb, GoogleApiClient.OnConnectionFailedListener f) { return new C(cb, l); }
    }, KEY);
    static class G extends GoogleApi<Api.ApiOptions.NoOptions> {
        G(Context c) { super(c, API, Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS); }
    }
    @Test public void doWrite() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        G g = new G(ctx);
        Task<String> t = g.doWrite(TaskApiCall.<C, String>builder().run((client, tcs) -> tcs.setResult("ok:" + client.isConnected())).setMethodKey(1).build());
        for (int i = 0; i < 100 && !t.isComplete(); i++) { Thread.sleep(20); ShadowLooper.idleMainLooper(); }
        assertTrue(t.isComplete());
        if (!t.isSuccessful()) t.getException().printStackTrace();
        assertEquals("ok:true", t.getResult());
        // GoogleApiClient path
        GoogleApiClient gac = new GoogleApiClient.Builder(ctx).addApi(API).build();
        ConnectionResult r = null;
        gac.connect();
        for (int i = 0; i < 100 && !gac.isConnected(); i++) { Thread.sleep(20); ShadowLooper.idleMainLooper(); }
        assertTrue("gac connected", gac.isConnected());
        assertTrue(gac.getClient(KEY).isConnected());
    }
}
