package app.async;

// Marks futures whose value may be read directly.
public interface TrustedFuture {
}
