// Stand-in for kotlinx.coroutines handleCoroutineException: hands the error to the thread's handler.
package coroutines;
public final class CoroutineExceptions {
    public static void handle(Object context, Throwable e) {
        Thread t = Thread.currentThread();
        t.getUncaughtExceptionHandler().uncaughtException(t, e);
    }
}
