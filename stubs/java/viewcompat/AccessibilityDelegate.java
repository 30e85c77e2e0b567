// Stand-in for core's AccessibilityDelegateCompat: node-info callbacks with the compat node, bridged to a framework delegate.
package viewcompat;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import nodeinfo.NodeInfo;
public class AccessibilityDelegate {
    private static final View.AccessibilityDelegate DEFAULT = new View.AccessibilityDelegate();
    final Bridge bridge = new Bridge(this);
    public void onInitializeAccessibilityNodeInfo(View host, NodeInfo info) { DEFAULT.onInitializeAccessibilityNodeInfo(host, info.wrapped); }
    /**
     * Bridges only node-info setup; core's bridge also forwards the other accessibility callbacks.
     */
    static final class Bridge extends View.AccessibilityDelegate {
        final AccessibilityDelegate owner;
        Bridge(AccessibilityDelegate owner) { this.owner = owner; }
        @Override
        public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) { owner.onInitializeAccessibilityNodeInfo(host, new NodeInfo(info)); }
    }
}
