// Stand-in for DivKit's div view host: remembers the accessibility mode chosen per view.
package accessibility;
import android.view.View;
import java.util.Map;
import java.util.WeakHashMap;
public class AccessibilityHost {
    public final Map<View, Object> modes = new WeakHashMap<>();
}
