// Stand-in for an RxJava observer wrapper: its downstream and disposable slot.
package rx;
import observer.CompletionObserver;
public final class ObserverBridge {
    public final CompletionObserver downstream;
    public final Object disposableSlot;
    public ObserverBridge(CompletionObserver downstream, Object disposableSlot) {
        this.downstream = downstream;
        this.disposableSlot = disposableSlot;
    }
}
