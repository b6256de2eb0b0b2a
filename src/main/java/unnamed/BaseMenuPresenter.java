/*
 * Base MenuPresenter holding the context, inflater, menu, menu view and callback that subclasses
 * work with. Most interface methods here throw NullPointerException via throw null, so a subclass
 * must override any of them it relies on. The two action-view methods always report false.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class BaseMenuPresenter implements MenuPresenter {
    public Context context;
    /**
     * Context given at construction and fixed for the presenter's life; the public context field
     * is a separate slot that can be reassigned.
     */
    protected final Context baseContext;
    public MenuBuilder menu;
    public Listener6 menuView;
    public final LayoutInflater inflater;
    public MenuCallback2 presenterCallback;

    public BaseMenuPresenter(Context context) {
        this.baseContext = context;
        // The inflater is created once from the construction context, so every later inflation
        // goes through that context.
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public void initForMenu(Context context, MenuBuilder menuBuilder) {
        throw null;
    }

    public View getItemView(MenuItemImpl menuItem, View convertView, ViewGroup parent) {
        throw null;
    }

    @Override
    public boolean flagActionItems() {
        throw null;
    }

    @Override
    public void updateMenuView() {
        throw null;
    }

    /**
     * Always false: this presenter never expands an item's action view itself.
     */
    @Override
    public final boolean expandItemActionView(MenuItemImpl menuItem) {
        return false;
    }

    @Override
    public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        throw null;
    }

    @Override
    public boolean onSubMenuSelected(SubMenuBuilder subMenu) {
        throw null;
    }

    /**
     * Always false, mirroring expandItemActionView: no item action view is collapsed here.
     */
    @Override
    public final boolean collapseItemActionView(MenuItemImpl menuItem) {
        return false;
    }

    @Override
    public final void setCallback(MenuCallback2 callback) {
        throw null;
    }
}
