// Stand-in for DivKit's stored-value repository: an in-memory cache over a transactional store.
package storage;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
public class StoredValueRepository {
    public final Map<String, Object> cache = new HashMap<>();
    public final Database database = new Database();
    public static Collection<StorageError> toErrors(ArrayList<?> errors) {
        ArrayList<StorageError> out = new ArrayList<>();
        for (Object e : errors) out.add(new StorageError("Storing value failed", (Throwable) e));
        return out;
    }
    public static final class Database {
        public final sqlite.StatementExecutor executor = new sqlite.StatementExecutor();
    }
}
