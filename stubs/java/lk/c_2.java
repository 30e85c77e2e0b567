// Stand-in for DivKit's Disposable (renamed): closing cancels the subscription.
package lk;
public interface c_2 {
    void close();
}
