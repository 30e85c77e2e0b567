/*
 * Holds the throwable a failed future keeps; get() wraps it in an ExecutionException.
 */
package app.async;

public final class Failure {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }
}
