// Stand-in for kotlinx.serialization's KTypeWrapper: a type usable as a map key.
package cache;
import java.util.Objects;
public final class TypeKey {
    private final Object type;
    public TypeKey(Object type) { this.type = type; }
    @Override
    public boolean equals(Object o) { return o instanceof TypeKey && Objects.equals(type, ((TypeKey) o).type); }
    @Override
    public int hashCode() { return Objects.hashCode(type); }
}
