// Stand-in for DivKit storage's statement context: the database and the resources to close after.
package db;
import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
public class StatementContext {
    public final DatabaseHandle database;
    public final List<Closeable> resources = new ArrayList<>();
    public StatementContext(DatabaseHandle database) { this.database = database; }
    public void close() {
        for (Closeable c : resources) {
            try { c.close(); } catch (IOException ignored) {}
        }
        resources.clear();
    }
}
