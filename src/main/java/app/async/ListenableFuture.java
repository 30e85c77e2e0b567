/*
 * A Future of Object that BaseFuture implements, with no added methods.
 */
package app.async;

import java.util.concurrent.Future;

public interface ListenableFuture extends Future<Object> {
}
