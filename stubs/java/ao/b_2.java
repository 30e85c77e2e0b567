// Stand-in for RxJava's Disposable (renamed): a subscription handle.
package ao;
public interface b_2 {
    void dispose();
}
