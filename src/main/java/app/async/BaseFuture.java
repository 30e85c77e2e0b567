/*
 * Provides a minimal Future built on the future's own monitor. Completion and cancellation both go
 * through casValue, which sets value under the lock only while it still equals the expected value.
 * complete() then wakes the threads that get() parks in wait() on that same monitor. result()
 * turns the stored value back into a return value or an exception.
 */
package app.async;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

// A future whose state is value: null while pending, then NULL_VALUE, a result, a Failure or a Cancellation.
public abstract class BaseFuture extends failure.FailureAccess implements ListenableFuture {
    /**
     * NULL_VALUE stands for a null result, so a null value can always mean pending.
     */
    static final Object NULL_VALUE = new Object();
    static final AtomicHelper ATOMIC_HELPER = new AtomicHelper();
    /**
     * value is volatile so that isDone can read it without taking the lock.
     */
    volatile Object value;

    static final class AtomicHelper {
        // Only the first completion wins.
        boolean casValue(BaseFuture future, Object expect, Object update) {
            synchronized (future) {
                if (future.value != expect) return false;
                future.value = update;
                return true;
            }
        }
    }

    // Wakes the threads waiting in get().
    static void complete(BaseFuture future, boolean interrupted) {
        synchronized (future) {
            future.notifyAll();
        }
    }

    @Override
    public boolean isDone() {
        return value != null;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // Cancelling succeeds only while the future is pending, so a second cancel, or a cancel
        // after a result, returns false.
        if (!ATOMIC_HELPER.casValue(this, null, new Cancellation())) return false;
        complete(this, mayInterruptIfRunning);
        return true;
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        // The loop re-checks after each wake-up, because wait() can return before value is set.
        synchronized (this) {
            while (value == null) wait();
        }
        return result();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        // The deadline is fixed once, and each wake-up waits only for what is left: a 2 s timeout
        // that wakes after 0.5 s waits at most 1.5 s more.
        long end = System.nanoTime() + unit.toNanos(timeout);
        synchronized (this) {
            while (value == null) {
                long left = end - System.nanoTime();
                if (left <= 0) throw new TimeoutException();
                TimeUnit.NANOSECONDS.timedWait(this, left);
            }
        }
        return result();
    }

    private Object result() throws ExecutionException {
        Object v = value;
        // A Cancellation becomes CancellationException, and a Failure becomes ExecutionException
        // wrapping its exception.
        if (v instanceof Cancellation) throw new CancellationException();
        if (v instanceof Failure) throw new ExecutionException(((Failure) v).exception);
        return v == NULL_VALUE ? null : v;
    }
}
