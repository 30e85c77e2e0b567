// Stand-in for AppCompat's MenuPresenter.Callback.
package menu;
public interface MenuCallback {
    void closeMenu(MenuModel menu, boolean allMenus);
    boolean openMenu(MenuModel menu);
}
