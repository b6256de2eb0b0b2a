/*
 * Contract for a menu presenter: initForMenu binds it to a context and MenuBuilder; the other
 * methods cover submenu selection, closing, action-view expansion, callbacks and view refresh.
 */
package unnamed;

import android.content.Context;

public interface MenuPresenter {
    boolean onSubMenuSelected(SubMenuBuilder subMenu);

    boolean flagActionItems();

    void initForMenu(Context context, MenuBuilder menu);

    void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing);

    boolean expandItemActionView(MenuItemImpl item);

    boolean collapseItemActionView(MenuItemImpl item);

    void setCallback(MenuCallback2 callback);

    void updateMenuView();
}
