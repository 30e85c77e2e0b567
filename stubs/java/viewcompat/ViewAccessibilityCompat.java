// Stand-in for core's ViewCompat accessibility-delegate accessors.
package viewcompat;
import android.view.View;
public final class ViewAccessibilityCompat {
    public static AccessibilityDelegate getDelegate(View v) {
        View.AccessibilityDelegate d = v.getAccessibilityDelegate();
        // Null for framework delegates, which core wraps instead.
        return d instanceof AccessibilityDelegate.Bridge ? ((AccessibilityDelegate.Bridge) d).owner : null;
    }
    public static void setDelegate(View v, AccessibilityDelegate d) { v.setAccessibilityDelegate(d == null ? null : d.bridge); }
}
