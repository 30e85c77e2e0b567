// Stand-in for Kotlin's collectionSizeOrDefault.
package collections;
import java.util.Collection;
public final class CollectionUtils {
    public static int collectionSizeOrDefault(Iterable<?> it, int def) { return it instanceof Collection ? ((Collection<?>) it).size() : def; }
}
