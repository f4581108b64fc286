package cast;

/**
 * Input and standby state of a receiver, as read by StatusInfoCreator.
 */
public final class StatusInfo {
    public final int version;
    public final boolean activeInput;
    public final boolean standby;

    public StatusInfo(int version, boolean activeInput, boolean standby) {
        this.version = version;
        this.activeInput = activeInput;
        this.standby = standby;
    }
}
