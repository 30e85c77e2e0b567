// Stand-in for an ad SDK's one-shot event handle: the listener and whether it was told.
package vd;
import java.util.concurrent.atomic.AtomicBoolean;
public class Handle {
    public final AtomicBoolean done = new AtomicBoolean();
    public final y4.EventListener listener;
    public Handle(y4.EventListener listener) { this.listener = listener; }
}
