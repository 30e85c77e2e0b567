// Stand-in for kotlinx.coroutines CancellableContinuation.
package coroutines;
import kotlin.coroutines.Continuation;
public interface CancellableContinuation extends Continuation<Object> {
    boolean cancel(Throwable cause);
}
