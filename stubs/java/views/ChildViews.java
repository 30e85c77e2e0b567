// Stand-in for core-ktx ViewGroup.children: the child views as a sequence.
package views;
import android.view.View;
import android.view.ViewGroup;
import java.util.Iterator;
import kotlin.sequences.Sequence;
public final class ChildViews implements Sequence<View> {
    private final ViewGroup group;
    public ChildViews(ViewGroup group, int kind) { this.group = group; }
    @Override
    public Iterator<View> iterator() {
        return new Iterator<View>() {
            int i;
            public boolean hasNext() { return i < group.getChildCount(); }
            // Gives null past the end, where core-ktx throws.
            public View next() { return group.getChildAt(i++); }
        };
    }
}
