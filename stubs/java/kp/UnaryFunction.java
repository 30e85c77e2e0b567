// Stand-in for Kotlin's Function1.
package kp;
public interface UnaryFunction<A, R> {
    R invoke(A a);
}
