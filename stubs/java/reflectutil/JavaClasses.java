// Stand-in for Kotlin's JvmClassMapping (KClass.java).
package reflectutil;
import reflect.ClassToken;
public final class JavaClasses {
    public static Class<?> toJavaClass(ClassToken token) {
        return token.javaClass();
    }
}
