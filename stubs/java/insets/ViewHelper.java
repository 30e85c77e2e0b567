// Stand-in for AndroidX ViewCompat's per-view map.
package insets;
import android.view.View;
import java.util.WeakHashMap;
public final class ViewHelper {
    public static final WeakHashMap<View, Object> tags = new WeakHashMap<>();
}
