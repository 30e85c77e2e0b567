// Stand-in for DivKit storage's execution result: the errors of one transaction.
package results;
import java.util.List;
public final class ExecutionResult {
    public final List<?> errors;
    public ExecutionResult(List<?> errors) {
        this.errors = errors;
    }
}
