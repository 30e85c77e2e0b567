// Stand-in for kotlinx.coroutines CoroutineDispatcher.
package coroutines;
public abstract class CoroutineDispatcher {
    public boolean isDispatchNeeded() { return true; }
    public abstract void dispatch(Object context, Runnable block);
}
