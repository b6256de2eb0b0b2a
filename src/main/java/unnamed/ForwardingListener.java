/*
 * Relays menu close and submenu open callbacks to the owning ActionMenuPresenter's
 * presenterCallback, which is reread on each call, so a later change or a null is respected.
 */
package unnamed;

final class ForwardingListener implements MenuCallback2 {
    final ActionMenuPresenter owner;

    public ForwardingListener(ActionMenuPresenter actionmenupresenter) {
        super();
        owner = actionmenupresenter;
    }

    @Override
    public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        // Closing a submenu also closes its root menu, passing false to close.
        if (menu instanceof SubMenuBuilder) {
            menu.getRootMenu().close(false);
        }
        MenuCallback2 cb = owner.presenterCallback;
        if (cb != null) {
            cb.onCloseMenu(menu, allMenusAreClosing);
        }
    }

    @Override
    public boolean onOpenSubMenu(MenuBuilder subMenu) {
        ActionMenuPresenter actionmenupresenter = owner;

        // The presenter's own menu is not treated as a submenu, so false is returned without
        // consulting the callback.
        if (subMenu == actionmenupresenter.menu) {
            return false;
        }
        MenuItemImpl subMenuItem = ((SubMenuBuilder) subMenu).item;
        MenuCallback2 cb = actionmenupresenter.presenterCallback;
        if (cb != null) {
            return cb.onOpenSubMenu(subMenu);
        }
        return false;
    }
}
