// Stand-in for a JSON type token.
package typing;
public interface TypeProvider {
    java.lang.reflect.Type type();
}
