// Stand-in for gRPC/Guava's checkState (message first).
package checks;
public final class StateChecks {
    public static void checkState(String message, boolean condition) {
        if (!condition) throw new IllegalStateException(message);
    }
}
