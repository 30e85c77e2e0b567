// Stand-in for Kotlin's KClass (renamed): a() is the Java class.
package rp;
public interface c_2 {
    Class<?> a();
}
