// Stand-in for AppCompat's MenuBuilder, as a Menu.
package menu;
import android.view.Menu;
public interface MenuModel extends Menu {
}
