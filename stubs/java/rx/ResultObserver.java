// Stand-in for RxJava's SingleObserver.
package rx;
import disposable.Disposable;
public interface ResultObserver {
    void onError(Throwable e);
    void onSuccess(Object value);
    void forward(Disposable d);
}
