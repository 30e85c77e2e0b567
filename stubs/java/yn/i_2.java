// Stand-in for RxJava's MaybeObserver (renamed).
package yn;
public interface i_2 {
    void a(ao.b_2 d);
    void onSuccess(Object value);
    void onError(Throwable e);
    void onComplete();
}
