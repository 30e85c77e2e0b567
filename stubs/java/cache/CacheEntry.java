// Stand-in for kotlinx.serialization's parametrized cache entry: serializers by type arguments.
package cache;
import java.util.concurrent.ConcurrentHashMap;
public final class CacheEntry {
    public final ConcurrentHashMap<Object, Object> serializers = new ConcurrentHashMap<>();
}
