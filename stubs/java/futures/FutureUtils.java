// Stand-in for Guava's Uninterruptibles.getUninterruptibly.
package futures;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
public final class FutureUtils {
    public static Object getUninterruptibly(Future<?> f) throws ExecutionException {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return f.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) Thread.currentThread().interrupt();
        }
    }
}
