/*
 * Abstract base whose subclasses supply the work that run performs.
 */
package cast.session;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public abstract class ControllerBase {

    public abstract void run();
}
