// Stand-in for an RxJava observer wrapper: its downstream and disposable slot.
package rx;
import io.reactivex.CompletableObserver;
public final class ObserverBridge {
    public final CompletableObserver downstream;
    public final Object disposableSlot;
    public ObserverBridge(CompletableObserver downstream, Object disposableSlot) {
        this.downstream = downstream;
        this.disposableSlot = disposableSlot;
    }
}
