// Stand-in for core's AccessibilityDelegateCompat: a framework accessibility delegate.
package viewcompat;
import android.view.View;
public class AccessibilityDelegate extends View.AccessibilityDelegate {
}
