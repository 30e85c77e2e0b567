// Stand-in for Vungle's FutureResult: the future's value, or null when it failed or was interrupted.
package uj;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
public final class FutureResult {
    private final Future<?> future;
    public FutureResult(Future<?> future) { this.future = future; }
    public Object get() {
        try {
            return future.get();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (ExecutionException e) {
        }
        return null;
    }
}
