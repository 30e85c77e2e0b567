// Stand-in for kotlinx.serialization's MutableSoftReference: a soft cell refilled under a lock once cleared.
package serialcache;
import java.lang.ref.SoftReference;
import kotlin.jvm.functions.Function0;
public final class SoftRef {
    public volatile SoftReference<Object> reference = new SoftReference<>(null);
    public synchronized Object getOrCreate(Function0<?> factory) {
        Object v = reference.get();
        if (v == null) {
            v = factory.invoke();
            reference = new SoftReference<>(v);
        }
        return v;
    }
}
