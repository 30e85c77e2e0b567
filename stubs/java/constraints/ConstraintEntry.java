// Stand-in for ConstraintLayout's ConstraintSet.Constraint: one view's constraint data from XML.
package constraints;
import android.content.Context;
import android.util.AttributeSet;
import java.util.HashMap;
/**
 * Unlike ConstraintSet, each block keeps raw attribute name and value strings rather than parsing
 * typed fields.
 */
public class ConstraintEntry {
    public int viewId = -1;
    public final Layout layout = new Layout();
    public final Block properties = new Block(), motion = new Block(), transform = new Block();
    public final HashMap<String, Object> customAttributes = new HashMap<>();
    public static class Block {
        public final HashMap<String, String> values = new HashMap<>();
        public void fill(Context context, AttributeSet attrs) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) values.put(attrs.getAttributeName(i), attrs.getAttributeValue(i));
        }
    }
    public static class Layout extends Block {
        public boolean isGuideline;
        public int helperType;
    }
}
