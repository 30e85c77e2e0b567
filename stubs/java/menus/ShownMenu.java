// Stand-in for AppCompat's CascadingMenuPopup.CascadingMenuInfo: one shown menu.
package menus;
public final class ShownMenu {
    public final ItemMenu menu;
    public ShownMenu(ItemMenu menu) {
        this.menu = menu;
    }
}
