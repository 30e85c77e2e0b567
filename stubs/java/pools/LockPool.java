// Stand-in for Glide's WriteLockPool: keeps up to max released locks.
package pools;
import java.util.ArrayDeque;
import locks.WriteLock;
public final class LockPool {
    private final int max;
    private final ArrayDeque<WriteLock> pool = new ArrayDeque<>();
    public LockPool(int max) {
        this.max = max;
    }
    public synchronized void offer(WriteLock lock) {
        if (pool.size() < max) pool.offer(lock);
    }
}
