// Stand-in for ExoPlayer's extension loader: finds an optional extractor's constructor by class name.
package loader;
import java.lang.reflect.Constructor;
public final class ExtensionLoader {
    private final String className;
    private final Class<?>[] params;
    public ExtensionLoader(String className, Class<?>... params) {
        this.className = className;
        this.params = params;
    }
    public Constructor<?> getConstructor() throws ReflectiveOperationException {
        return Class.forName(className).getConstructor(params);
    }
}
