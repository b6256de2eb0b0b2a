package unnamed;

final class ForwardingListener implements MenuPresenterCallback {
    final ActionMenuPresenter owner;

    public ForwardingListener(ActionMenuPresenter actionmenupresenter) {
        super();
        owner = actionmenupresenter;
    }

    @Override
    public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        // Closing a submenu closes its root menu as well, before the owner's callback is told.
        if (menu instanceof SubMenuBuilder) {
            menu.getRootMenu().close(false);
        }
        MenuPresenterCallback cb = owner.callback;
        if (cb != null) {
            cb.onCloseMenu(menu, allMenusAreClosing);
        }
    }

    @Override
    public boolean onOpenSubMenu(MenuBuilder subMenu) {
        ActionMenuPresenter actionmenupresenter = owner;

        // Opening the presenter's own menu is refused.
        if (subMenu == actionmenupresenter.menu) {
            return false;
        }
        // Throws ClassCastException when subMenu is not a SubMenuBuilder.
        MenuItemImpl subMenuItem = ((SubMenuBuilder) subMenu).item;
        MenuPresenterCallback cb = actionmenupresenter.callback;
        // Without an owner callback the open is refused.
        if (cb != null) {
            return cb.onOpenSubMenu(subMenu);
        }
        return false;
    }
}
