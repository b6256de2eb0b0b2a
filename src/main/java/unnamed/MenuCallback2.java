/*
 * Callback for closing a menu and for requests to open a submenu.
 */
package unnamed;

public abstract interface MenuCallback2
{
    public abstract void onCloseMenu(MenuBuilder paramMenuBuilder, boolean paramBoolean);

    public abstract boolean onOpenSubMenu(MenuBuilder paramMenuBuilder);
}
