// Stand-in for Kotlin's Result failure helper.
package outcome;
public final class Outcomes {
    public static Object failure(Throwable t) {
        return kotlin.ResultKt.createFailure(t);
    }
}
