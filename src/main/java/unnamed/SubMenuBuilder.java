/*
 * Models the menu opened by one item of a parent menu. Header title, icon and view are stored on
 * this menu, and each change calls onItemsChanged, while setIcon goes to the opening item. Root
 * lookup and unhandled selections are passed to the parent, so they climb the chain of menus.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

/** The menu that an item of a parent menu opens; clicks not taken here go on to the parent. */
public class SubMenuBuilder extends MenuBuilder implements SubMenu {
    public final MenuBuilder parentMenu;
    public final MenuItemImpl item;

    public SubMenuBuilder(Context context, MenuBuilder parentMenu, MenuItemImpl item) {
        super(context);
        this.parentMenu = parentMenu;
        this.item = item;
    }

    @Override
    public final MenuBuilder getRootMenu() {
        // Asks the parent, so a submenu nested at any depth reports the same root as its parent
        // does.
        return parentMenu.getRootMenu();
    }

    @Override
    final boolean dispatchMenuItemSelected(MenuBuilder menu, MenuItem menuItem) {
        // The short-circuit asks the parent only when this menu's own dispatch returns false.
        return super.dispatchMenuItemSelected(menu, menuItem) || parentMenu.dispatchMenuItemSelected(menu, menuItem);
    }

    @Override
    public final SubMenu setHeaderTitle(int titleRes) {
        return setHeaderTitle(context.getString(titleRes));
    }

    @Override
    public final SubMenu setHeaderTitle(CharSequence title) {
        headerTitle = title;
        onItemsChanged();
        return this;
    }

    @Override
    public final SubMenu setHeaderIcon(int iconRes) {
        return setHeaderIcon(context.getDrawable(iconRes));
    }

    @Override
    public final SubMenu setHeaderIcon(Drawable icon) {
        headerIcon = icon;
        onItemsChanged();
        return this;
    }

    @Override
    public final SubMenu setHeaderView(View view) {
        headerView = view;
        onItemsChanged();
        return this;
    }

    @Override
    public final void clearHeader() {
        headerTitle = null;
        headerIcon = null;
        headerView = null;
        onItemsChanged();
    }

    @Override
    public final SubMenu setIcon(int iconRes) {
        // The icon belongs to the item that opens this submenu, not to its header.
        item.setIcon(iconRes);
        return this;
    }

    @Override
    public final SubMenu setIcon(Drawable icon) {
        item.setIcon(icon);
        return this;
    }

    @Override
    public final MenuItem getItem() {
        return item;
    }
}
