// Stand-in for Kotlin's Function1 (renamed, untyped).
package kp;
public interface l_2 {
    Object invoke(Object a);
}
