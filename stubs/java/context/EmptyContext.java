// Stand-in for Kotlin's EmptyCoroutineContext.
package context;
public final class EmptyContext {
    public static final EmptyContext INSTANCE = new EmptyContext();
    private EmptyContext() {}
}
