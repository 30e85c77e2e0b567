// Stand-in for DivKit's AccessibilityDelegateWrapper: the original delegate plus a node-info hook.
package accessibility;
import android.view.View;
import nodeinfo.NodeInfo;
import viewcompat.AccessibilityDelegate;
public class DelegateWrapper extends AccessibilityDelegate {
    private final AccessibilityDelegate original;
    public TypeApplier nodeInfoHook;
    public DelegateWrapper(AccessibilityDelegate original, TypeApplier hook) {
        this.original = original;
        nodeInfoHook = hook;
    }
    @Override
    public void onInitializeAccessibilityNodeInfo(View host, NodeInfo info) {
        if (original != null) original.onInitializeAccessibilityNodeInfo(host, info);
        else super.onInitializeAccessibilityNodeInfo(host, info);
        if (nodeInfoHook != null) nodeInfoHook.invoke(host, info);
    }
}
