// Stand-in for Vungle's Repository: an in-memory store of model rows (equal rows replace each other).
package storage;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;
public class Repository {
    private final List<Object> rows = new ArrayList<>();
    public synchronized <T> Future<List<T>> loadAll(Class<T> type) {
        List<T> out = new ArrayList<>();
        for (Object o : rows) if (type.isInstance(o)) out.add(type.cast(o));
        return CompletableFuture.completedFuture(out);
    }
    public synchronized void save(Object row) throws DbException {
        rows.remove(row);
        rows.add(row);
    }
    public synchronized void delete(Object row) throws DbException { rows.remove(row); }
}
