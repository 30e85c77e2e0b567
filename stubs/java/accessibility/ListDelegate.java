// Stand-in for DivKit's AccessibilityListDelegate: the delegate of a list container.
package accessibility;
import lists.ListContainer;
import viewcompat.AccessibilityDelegate;
public class ListDelegate extends AccessibilityDelegate {
    public final ListContainer list;
    public ListDelegate(ListContainer list) { this.list = list; }
}
