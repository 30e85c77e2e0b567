// Stand-in for Vungle's Repository: stores models in memory by class.
package persistence;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.Supplier;
public class Repository {
    private final HashMap<Class<?>, List<Object>> store = new HashMap<>();
    public synchronized void save(Object model) {
        List<Object> l = store.computeIfAbsent(model.getClass(), k -> new ArrayList<>());
        l.remove(model);
        l.add(model);
    }
    public synchronized Supplier<List<Object>> loadAll(Class<?> type) {
        List<Object> l = new ArrayList<>(store.getOrDefault(type, new ArrayList<>()));
        return () -> l;
    }
}
