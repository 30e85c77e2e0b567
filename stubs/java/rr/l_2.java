// Stand-in for Kotlin's JvmClassMapping (renamed).
package rr;
public final class l_2 {
    public static Class<?> B(rp.c_2 type) {
        return type.a();
    }
}
