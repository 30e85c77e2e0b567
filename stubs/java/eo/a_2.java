// Stand-in for RxJava's DisposableHelper.setOnce (renamed).
package eo;
import ao.b_2;
import java.util.concurrent.atomic.AtomicReference;
public final class a_2 {
    public static boolean e(AtomicReference<b_2> ref, b_2 d) {
        if (ref.compareAndSet(null, d)) return true;
        d.dispose();
        return false;
    }
}
