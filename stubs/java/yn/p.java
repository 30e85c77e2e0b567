// Stand-in for RxJava's SingleObserver (renamed).
package yn;
public interface p {
    void a(ao.b_2 d);
    void onSuccess(Object value);
    void onError(Throwable e);
}
