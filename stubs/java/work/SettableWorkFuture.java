// Stand-in for WorkManager's SettableFuture.
package work;
import java.util.concurrent.CompletableFuture;
public class SettableWorkFuture extends CompletableFuture<Object> {
    public boolean set(Object value) { return complete(value); }
    public boolean setException(Throwable t) { return completeExceptionally(t); }
}
