// Stand-in for a Play services internal: connection callbacks of the cast client (no public counterpart).
package app.cast.media;

public abstract class r4_2 {
    /** Connected. */
    public abstract void a();

    /** Connection failed with a ConnectionResult code. */
    public abstract void b(int connectionResult);

    /** Connection suspended for a reason. */
    public abstract void c(int reason);

    /** Disconnected with a ConnectionResult code. */
    public abstract void d(int connectionResult);
}
