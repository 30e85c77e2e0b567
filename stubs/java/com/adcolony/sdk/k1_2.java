// Stand-in for AppCompat's cascading-menu hover runnable (renamed): closes the deeper menu, opens the item's submenu.
package com.adcolony.sdk;

import menus.ItemMenu;
import menus.MenuEntry;
import menus.ShownMenu;

public final class k1_2 implements Runnable {
    private final ShownMenu nextMenu;
    private final MenuEntry item;
    private final ItemMenu menu;

    public k1_2(Object popup, ShownMenu nextMenu, MenuEntry item, ItemMenu menu, int kind) {
        this.nextMenu = nextMenu;
        this.item = item;
        this.menu = menu;
    }

    @Override
    public void run() {
        if (nextMenu != null) nextMenu.menu.close();
        if (item.isEnabled() && item.hasSubMenu()) menu.performIdentifierAction(item.getItemId(), 0);
    }
}
