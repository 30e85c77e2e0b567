// Stand-in for RxJava's DisposableHelper.setOnce (renamed).
package eo;
import io.reactivex.disposables.Disposable;
import java.util.concurrent.atomic.AtomicReference;
/**
 * Unlike RxJava, a second set is disposed but never reported as a protocol violation.
 */
public final class a_2 {
    public static boolean e(AtomicReference<Disposable> ref, Disposable d) {
        if (ref.compareAndSet(null, d)) return true;
        d.dispose();
        return false;
    }
}
