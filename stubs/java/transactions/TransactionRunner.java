// Stand-in for DivKit storage's transaction runner: applies statements to a copy and commits it; mode 0 stops at the first error, others collect errors.
package transactions;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import statements.Statement;
public class TransactionRunner {
    private final Map<String, Object> rows = new LinkedHashMap<>();
    public synchronized Result execute(int actionOnError, Statement[] statements) {
        Map<String, Object> work = new LinkedHashMap<>(rows);
        ArrayList<Exception> errors = new ArrayList<>();
        for (Statement s : statements) {
            try {
                s.execute(work);
            } catch (RuntimeException e) {
                errors.add(e);
                if (actionOnError == 0) return new Result(errors);
            }
        }
        rows.clear();
        rows.putAll(work);
        return new Result(errors);
    }
    public static final class Result {
        public final ArrayList<Exception> errors;
        Result(ArrayList<Exception> errors) { this.errors = errors; }
    }
}
