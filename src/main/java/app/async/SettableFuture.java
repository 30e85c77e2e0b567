/*
 * Completes a BaseFuture once, with a value or a failure, by compare-and-set from null, so the
 * first completion wins and later ones return false.
 */
package app.async;

import java.util.Objects;

public final class SettableFuture extends BaseFuture implements TrustedFuture {

    @Override
    public final boolean isCancelled() {
        return value instanceof Cancellation;
    }

    public final boolean set(Object result) {
        // Null is stored as NULL_VALUE, because a null value marks a future that is not yet
        // complete.
        if (result == null) {
            result = NULL_VALUE;
        }
        if (!ATOMIC_HELPER.casValue(this, null, result)) {
            return false;
        }
        complete(this, false);
        return true;
    }

    public final boolean setException(Throwable th) {
        if (!ATOMIC_HELPER.casValue(this, null, new Failure(Objects.requireNonNull(th)))) {
            return false;
        }
        complete(this, false);
        return true;
    }
}
