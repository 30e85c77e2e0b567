// Stand-in for AppCompat's MenuItemHoverListener.
package hover;
import menus.ItemMenu;
import menus.MenuEntry;
public interface MenuHoverListener {
    void postDelayedTask(ItemMenu menu, MenuEntry item);
    void cancelCallbacks(ItemMenu menu, MenuEntry item);
}
