// Stand-in for Glide's disk-cache write lock and the count of threads that want it.
package locks;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
public final class WriteLock {
    public final Lock lock = new ReentrantLock();
    public int interestedThreads;
}
