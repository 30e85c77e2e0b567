// Stand-in for DivKit storage's statement: one change to the stored rows.
package statements;
import java.util.Map;
public interface Statement {
    void execute(Map<String, Object> rows);
}
