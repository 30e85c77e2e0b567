// Stand-in for Kotlin's NoWhenBranchMatchedException (renamed): thrown when no branch matches.
package androidx.fragment.app;

public class y_2 extends RuntimeException {
    public y_2(int kind) {
        super("No branch matched (" + kind + ")");
    }
}
