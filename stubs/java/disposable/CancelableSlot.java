// Stand-in for RxJava's SequentialDisposable: holds the current subscription.
package disposable;
public class CancelableSlot {
    private Cancelable current;
    public synchronized boolean replace(Cancelable c) {
        current = c;
        return true;
    }
}
