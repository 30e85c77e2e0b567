package relay;

// Carries an object to the callback that a kind selects (kind 25: a stream sink's cancellation handle).
public class Relay {
    public final Object target;
    public final int kind;

    public Relay(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
