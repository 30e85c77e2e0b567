// Stand-in for gRPC's Attributes: an immutable identity-keyed attribute set.
package attrs;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;
public final class AttributeMap {
    public final Map<Object, Object> data;
    public AttributeMap(Map<?, ?> m) { data = Collections.unmodifiableMap(new IdentityHashMap<Object, Object>(m)); }
}
