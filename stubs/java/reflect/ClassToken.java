// Stand-in for Kotlin's KClass over a Java class.
package reflect;
public final class ClassToken implements TypeClass {
    private final Class<?> type;
    public ClassToken(Class<?> type) {
        this.type = type;
    }
    @Override
    public Class<?> javaClass() {
        return type;
    }
}
