/*
 * Presents a menu's items as a list. A lazily built ItemAdapter supplies the rows, a row click
 * asks the bound menu to perform that item's action, and a non-empty sub-menu opens in a dialog
 * backed by a fresh presenter of the same kind. initForMenu must bind a menu before any click
 * arrives, because onItemClick uses it directly. Close and sub-menu events go to the callback
 * field when it is set, and sub-menu presenters get theirs by direct assignment.
 */
package unnamed;

import android.content.Context;
import android.support.v7.view.menu.ExpandedMenuView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListAdapter;

public final class ListMenuPresenter implements AdapterView.OnItemClickListener, MenuPresenter {
    MenuBuilder menu;
    public ExpandedMenuView menuView;
    public MenuCallback2 callback;
    public ItemAdapter adapter;
    Context context;
    public LayoutInflater inflater;

    public ListMenuPresenter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public final boolean flagActionItems() {
        return false;
    }

    /**
     * The adapter is built on first request and then reused; refresh calls do nothing until it
     * exists.
     */
    public final ListAdapter getAdapter() {
        if (adapter == null) {
            adapter = new ItemAdapter(ListMenuPresenter.this);
        }
        return adapter;
    }

    @Override
    public final void initForMenu(Context context, MenuBuilder menu2) {
        if (this.context != null) {
            this.context = context;
            if (inflater == null) {
                inflater = LayoutInflater.from(context);
            }
        }
        this.menu = menu2;
        // Only an adapter that already exists is refreshed after the menu changes.
        if (this.adapter != null) {
            this.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onCloseMenu(MenuBuilder menu2, boolean allMenusAreClosing) {
        if (callback != null) {
            callback.onCloseMenu(menu2, allMenusAreClosing);
        }
    }

    @Override
    public final boolean onSubMenuSelected(SubMenuBuilder subMenuBuilder) {
        // A sub-menu with no visible items opens nothing and reports false.
        if (!subMenuBuilder.hasVisibleItems()) {
            return false;
        }
        MenuDialogHelper mobj = new MenuDialogHelper(subMenuBuilder);
        MenuBuilder helperMenu = mobj.menu;
        DialogBuilder builder = new DialogBuilder(helperMenu.context);
        // The sub-presenter is built on the dialog builder's context, and its callback is the
        // helper, so its close events reach the helper rather than this presenter.
        mobj.presenter = new ListMenuPresenter(builder.getContext());
        ListMenuPresenter subPresenter = mobj.presenter;
        subPresenter.callback = mobj;
        mobj.menu.addMenuPresenter(subPresenter);
        // The sub-presenter's adapter supplies the dialog's rows, and the helper handles their
        // clicks.
        ListAdapter adapter = mobj.presenter.getAdapter();
        AlertDialogBuilder params = builder.params;
        params.adapter = adapter;
        params.onClickListener = mobj;
        // A custom header view takes the place of both the icon and the title.
        View view = helperMenu.headerView;
        if (view != null) {
            params.customTitleView = view;
        } else {
            params.icon = helperMenu.headerIcon;
            builder.setTitle(helperMenu.headerTitle);
        }
        builder.params.onKeyListener = mobj;
        // The helper also receives the dialog's key and dismiss events.
        mobj.dialog = builder.create();
        mobj.dialog.setOnDismissListener(mobj);
        // The dialog window's type and flags are set before it is shown.
        WindowManager.LayoutParams attributes = mobj.dialog.getWindow().getAttributes();
        attributes.type = 1003;
        attributes.flags |= 131072;
        mobj.dialog.show();
        // This presenter's own callback learns of the sub-menu only after the dialog is showing.
        if (callback != null) {
            callback.onOpenSubMenu(subMenuBuilder);
        }
        return true;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The clicked position is mapped to its item through the adapter and passed to the bound
        // menu.
        menu.performItemAction(this.adapter.getItem(position), this, 0);
    }

    @Override
    public final void setCallback(MenuCallback2 cb) {
        throw null;
    }

    @Override
    public final boolean collapseItemActionView(MenuItemImpl subMenu) {
        return false;
    }

    @Override
    public final boolean expandItemActionView(MenuItemImpl subMenu) {
        return false;
    }

    @Override
    public final void updateMenuView() {
        if (this.adapter != null) {
            this.adapter.notifyDataSetChanged();
        }
    }
}
