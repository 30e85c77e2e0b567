// Stand-in for datatransport's Event as used by Play Billing's logger.
package billing;
public final class LogEvent {
    public final Object payload;
    public final Integer code;
    public LogEvent(Object payload, Integer code) {
        this.payload = payload;
        this.code = code;
    }
}
