// Stand-in for AndroidX AccessibilityNodeInfoCompat over the framework node.
package nodeinfo;
import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
public class NodeInfo {
    /**
     * Uses a different extras key from AndroidX's.
     */
    private static final String KEY = "nodeinfo.BOOLEAN_PROPERTY_KEY";
    public final AccessibilityNodeInfo wrapped;
    public NodeInfo(AccessibilityNodeInfo wrapped) {
        this.wrapped = wrapped;
    }
    public void setClassName(CharSequence name) {
        wrapped.setClassName(name);
    }
    public void setBooleanProperty(int property, boolean value) {
        Bundle e = wrapped.getExtras();
        int bits = e.getInt(KEY) & ~property;
        e.putInt(KEY, value ? bits | property : bits);
    }
}
