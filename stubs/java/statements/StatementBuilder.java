// Stand-in for DivKit storage's statement factory: kind 0 writes the raw JSON entries, other kinds delete them.
package statements;
import java.util.ArrayList;
import java.util.List;
public final class StatementBuilder {
    private final int kind;
    private final List<?> entries;
    public StatementBuilder(int kind, sqlite.StatementExecutor executor, List<?> entries) { this.kind = kind; this.entries = entries; }
    public void invoke(ArrayList<Statement> out) {
        for (Object o : entries) {
            String id = ((json.RawJsonEntry) o).getId();
            out.add(kind == 0 ? rows -> rows.put(id, o) : rows -> rows.remove(id));
        }
    }
}
