// Stand-in for Kotlin's SequencesKt: first element of a sequence.
package sequences;
import java.util.Iterator;
import kotlin.sequences.Sequence;
public final class Sequences {
    public static Object firstOrNull(Sequence<?> s) {
        Iterator<?> it = s.iterator();
        return it.hasNext() ? it.next() : null;
    }
}
