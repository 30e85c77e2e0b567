// Stand-in for AppCompat's MenuBuilder as a cascading popup sees it.
package menus;
import android.view.Menu;
public interface ItemMenu extends Menu {
}
