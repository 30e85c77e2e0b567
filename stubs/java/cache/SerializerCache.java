// Stand-in for kotlinx.serialization's parametrized serializer cache.
package cache;
import java.util.ArrayList;
public interface SerializerCache {
    Object get(kotlin.reflect.KClass<?> typeClass, ArrayList<?> types);
}
