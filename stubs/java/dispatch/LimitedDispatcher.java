// Stand-in for kotlinx.coroutines LimitedDispatcher: runs at most `limit` workers on the parent.
package dispatch;
import coroutines.CoroutineExceptions;
import java.util.ArrayDeque;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
/**
 * Unlike kotlinx.coroutines, a worker drains the whole queue in one run and never yields the
 * thread back to the parent between tasks.
 */
public class LimitedDispatcher extends CoroutineDispatcher {
    public final CoroutineDispatcher parent;
    private final int limit;
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    private int workers;
    public LimitedDispatcher(CoroutineDispatcher parent, int limit) {
        this.parent = parent;
        this.limit = limit;
    }
    public synchronized Runnable nextTask() {
        Runnable r = queue.poll();
        if (r == null) workers--;
        return r;
    }
    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        synchronized (this) {
            if (workers >= limit) {
                queue.add(block);
                return;
            }
            workers++;
        }
        parent.dispatch(this, () -> {
            for (Runnable r = block; r != null; r = nextTask()) {
                try { r.run(); } catch (Throwable t) { CoroutineExceptions.handle(EmptyCoroutineContext.INSTANCE, t); }
            }
        });
    }
}
