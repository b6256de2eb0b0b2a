package unnamed;

import android.view.SubMenu;
import android.view.View;

/**
 * An action provider for a menu item: it makes the item's action view, runs its default action
 * and fills its submenu. By default it has no submenu and leaves the default action to the menu.
 */
public abstract class ActionProviderCompat {
    public abstract View onCreateActionView();

    public boolean hasSubMenu() {
        return false;
    }

    public boolean onPerformDefaultAction() {
        return false;
    }

    public void onPrepareSubMenu(SubMenu subMenu) {
    }
}
