// Stand-in for RxJava's CompletableObserver.
package observer;
import disposable.Cancelable;
public interface CompletionObserver {
    void onComplete();
    void onError(Throwable error);
    void onSubscribe(Cancelable cancelable);
}
