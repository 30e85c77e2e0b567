// Stand-in for Kotlin's Result failure helper.
package platform;
public final class Failures {
    public static Object createFailure(Throwable t) {
        return kotlin.ResultKt.createFailure(t);
    }
}
