/*
 * A callback with one method for a result and one for a throwable.
 */
package app.async;

public interface FutureCallback {
    void onSuccess(Object result);

    void onFailure(Throwable t);
}
