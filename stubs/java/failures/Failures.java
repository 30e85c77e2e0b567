// Stand-in for Kotlin's createFailure: a Result failure value.
package failures;
public final class Failures {
    public static Object create(Throwable t) { return kotlin.ResultKt.createFailure(t); }
}
