package app.async;

// The value of a cancelled future.
public final class Cancellation {
}
