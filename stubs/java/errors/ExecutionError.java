// Stand-in for DivKit storage's statement error.
package errors;
public class ExecutionError extends RuntimeException {
    public final String details;
    public ExecutionError(String message, String details, Throwable cause) {
        super(message, cause);
        this.details = details;
    }
}
