// Stand-in for kotlinx.serialization's SerializerCache.
package serialcache;
public interface SerializerCache {
    kotlinx.serialization.KSerializer<?> resolve(kotlin.reflect.KClass<?> type);
}
