// Stand-in for DivKit's model value holder: a value compared and hashed by content.
package values;
import java.util.Objects;
public class Value {
    public final Object value;
    public Value(Object value) { this.value = value; }
    @Override
    public boolean equals(Object o) { return o instanceof Value && Objects.equals(value, ((Value) o).value); }
    @Override
    public int hashCode() { return Objects.hashCode(value); }
}
