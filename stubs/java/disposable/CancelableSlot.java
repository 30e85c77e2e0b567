// Stand-in for RxJava's SequentialDisposable: holds the current subscription.
package disposable;
import io.reactivex.disposables.Disposable;
public class CancelableSlot {
    private Disposable current;
    public synchronized boolean replace(Disposable c) {
        current = c;
        return true;
    }
}
