// Stand-in for kotlinx.serialization's cache factory lambda; kind 3 wraps the hub's (KClass) -> KSerializer? result in a CachedValue.
package thunks;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
public final class Thunk implements Function0<Object> {
    private final int kind;
    private final Object owner, arg;
    public Thunk(int kind, Object owner, Object arg) { this.kind = kind; this.owner = owner; this.arg = arg; }
    @SuppressWarnings("unchecked")
    @Override
    public Object invoke() {
        if (kind != 3) throw new IllegalStateException("kind " + kind);
        Object f = ((app.resource.ResourceHub) owner).getDelegate();
        return new serialcache.CachedValue(((Function1<Object, kotlinx.serialization.KSerializer<?>>) f).invoke(arg));
    }
}
