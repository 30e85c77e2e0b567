// Stand-in for Guava's ImmutableList.copyOf.
package collect;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
public final class ListSnapshot {
    public static List<Object> copyOf(Collection<?> c) { return Collections.unmodifiableList(new ArrayList<Object>(c)); }
}
