// Stand-in for DivKit's ViewPool.
package viewpool;
public interface TaggedViewPool {
    void register(String tag, ViewFactory factory, int capacity);
    android.view.View obtain(String tag);
}
