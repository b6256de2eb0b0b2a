/*
 * Relays menu events from a toolbar's menus to the window callback held by its ToolbarActionBar,
 * dismissing popup menus first on close.
 */
package unnamed;

import android.view.Window;

/**
 * Callback for panels opened/closed on the Toolbar.
 */
final class PanelCallback implements MenuCallback2 {
    private boolean closing;
    final ToolbarActionBar actionBar;

    public PanelCallback(ToolbarActionBar actionBar) {
        this.actionBar = actionBar;
    }

    @Override
    public final void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        // closing blocks re-entry: a close arriving while one is already being handled returns at
        // once. Popups are therefore dismissed, and onPanelClosed sent, only once per close.
        if (closing) {
            return;
        }
        closing = true;
        actionBar.toolbarWrapper.dismissPopupMenus();
        Window.Callback callback = actionBar.windowCallback;
        if (callback != null) {
            // 108 is the feature id of the panel this menu belongs to
            callback.onPanelClosed(108, menu);
        }
        closing = false;
    }

    @Override
    public final boolean onOpenSubMenu(MenuBuilder subMenu) {
        Window.Callback callback = actionBar.windowCallback;
        if (callback != null) {
            // Returns true only when a window callback exists to receive the submenu; otherwise
            // false goes back to the menu.
            callback.onMenuOpened(108, subMenu);
            return true;
        } else {
            return false;
        }
    }
}
