// Stand-in for the Task.await continuation: resumes or cancels a coroutine.
package await;
import java.util.concurrent.CancellationException;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
public class PendingContinuation {
    private final Continuation<Object> continuation;
    public PendingContinuation(Continuation<Object> continuation) { this.continuation = continuation; }
    public void resumeWith(Object result) { continuation.resumeWith(result); }
    public void cancel(Throwable cause) {
        CancellationException e = new CancellationException("cancelled");
        e.initCause(cause);
        continuation.resumeWith(ResultKt.createFailure(e));
    }
}
