package cast;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.cast.Cast;
import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.internal.BaseImplementation;

/**
 * Base for operations whose result is a Result; StatusOperation subclasses supply createFailedResult to build that
 * result from a Status.
 */
public abstract class StatusOperation extends BaseImplementation.ApiMethodImpl {
    public StatusOperation(GoogleApiClient client) {
        super(Cast.API, client); }
    public final void onError(int statusCode) {
        setResult(createFailedResult(new Status(2001))); }
    /**
     * Narrows the untyped result to Result first; a result of any other type throws
     * ClassCastException here.
     */
    @Override @KeepForSdk public final void setResult(Object result) {
        super.setResult((Result) result); }
}
