// Stand-in for ConstraintLayout's ConstraintSet: constraints parsed from XML, by view id.
package constraints;
import android.content.Context;
import android.util.AttributeSet;
import java.util.HashMap;
/**
 * Unlike ConstraintSet, this ignores the override flag and fills only the layout block.
 */
public class ConstraintGroup {
    public final HashMap<Integer, ConstraintEntry> entries = new HashMap<>();
    public static ConstraintEntry fromAttributes(Context context, AttributeSet attrs, boolean override) {
        ConstraintEntry e = new ConstraintEntry();
        e.viewId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "id", -1);
        e.layout.fill(context, attrs);
        return e;
    }
}
