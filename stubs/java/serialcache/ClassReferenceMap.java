// Stand-in for kotlinx.serialization's ClassValueReferences: one SoftRef cell per class, made on first use.
package serialcache;
import java.util.concurrent.ConcurrentHashMap;
public final class ClassReferenceMap {
    private final ConcurrentHashMap<Class<?>, SoftRef> cells = new ConcurrentHashMap<>();
    public SoftRef get(Class<?> type) { return cells.computeIfAbsent(type, k -> new SoftRef()); }
}
