package cast.session;

@common.InternalApi
public abstract class ControllerBase {

    /**
     * The only contract here: subclasses supply run().
     */
    public abstract void run();
}
