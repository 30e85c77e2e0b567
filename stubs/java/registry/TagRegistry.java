// Stand-in for a registry of values recorded per data tag.
package registry;
import java.util.HashMap;
import java.util.Map;
public class TagRegistry {
    public final Map<Object, String> values = new HashMap<>();
    public synchronized void record(Object tag, String value) {
        values.put(tag, value);
    }
}
