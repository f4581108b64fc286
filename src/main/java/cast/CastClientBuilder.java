package cast;

import android.content.Context;
import android.os.Looper;

public final class CastClientBuilder extends bc.a_2.a_3 {
    @Override
    public final bc.a_2.f_2 c(Context context, Looper looper, fc.g_2 clientSettings, Object obj, bc.k_2.b_2 callbacks, bc.k_2.c_2 failureListener) {
        bc.a_2.d_2.d_3 options = (bc.a_2.d_2.d_3) obj;
        return new CastClient(context, looper, clientSettings, callbacks, failureListener);
    }
}
