package cast;

import com.google.android.gms.common.api.Status;

/**
 * Base for operations whose result is a bc.t_2; StatusOperation subclasses supply k to build that
 * result from a Status.
 */
public abstract class StatusOperation extends com.google.android.gms.common.api.internal.b_2.a_2 {
    public StatusOperation(bc.k_2 client) {
        super(rb.e_2.j, client); }
    public final void onError(int statusCode) {
        b(k(new Status(2001))); }
    /**
     * Narrows the untyped result to bc.t_2 first; a result of any other type throws
     * ClassCastException here.
     */
    @Override @ac.a_2 public final void b(Object result) {
        super.b((bc.t_2) result); }
}
