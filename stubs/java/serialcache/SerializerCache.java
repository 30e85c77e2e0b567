// Stand-in for kotlinx.serialization's SerializerCache.
package serialcache;
public interface SerializerCache {
    serial.Serializer resolve(kotlin.reflect.KClass<?> type);
}
