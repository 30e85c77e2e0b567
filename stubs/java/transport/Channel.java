// Stand-in for gRPC's ManagedChannelImpl state seen by its delayed transport's listener.
package transport;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
public class Channel {
    public final InUse inUseTracker = new InUse();
    public Object pendingTransport;
    public final AtomicBoolean isShutdown = new AtomicBoolean();
    public volatile boolean terminated, idle;
    public final CountDownLatch terminatedLatch = new CountDownLatch(1);
    public void updateIdle(boolean idle) { this.idle = idle; }
    /**
     * Never sets terminated; gRPC's version sets it itself after shutdown completes.
     */
    public static void checkTerminated(Channel c) { if (c.terminated) c.terminatedLatch.countDown(); }
    public static final class InUse {
        public final Set<Object> inUse = new HashSet<>();
        public synchronized void update(Object o, boolean used) { if (used) inUse.add(o); else inUse.remove(o); }
    }
}
