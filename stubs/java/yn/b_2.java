// Stand-in for RxJava's CompletableObserver (renamed).
package yn;
public interface b_2 {
    void a(ao.b_2 d);
    void onComplete();
    void onError(Throwable e);
}
