/*
 * Shows a menu as a modal list popup under an anchor view; the anchor must be known before refresh
 * shows it, at a width measured from the items. Dismissing the popup, whether by dismiss, by
 * onCloseMenu or by the user, closes the menu, runs the listener remover and passes the event on
 * to the dismiss listener. A submenu opens through a MenuPopupHelper; when not cascading, the
 * submenu inherits this popup's dismiss listener and this menu is closed.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A menu shown as a list in a popup anchored to a view. A submenu takes its place in a popup of its
 * own; the cascading variant keeps it open and shows the submenu beside it.
 */
class StandardMenuPopup extends MenuPopupBase implements PopupWindow.OnDismissListener {
    private final Context context;
    private final int popupStyleAttr;
    private final boolean overflowOnly;
    final ListWindow popup;
    View anchorView;
    boolean cascading;
    private MenuBuilder menu;
    private MenuAdapter adapter;
    private MenuCallback2 callback;
    private PopupWindow.OnDismissListener dismissListener;
    /**
     * Added to the anchor's view tree in refresh; onDismiss runs the dismiss listener built with
     * it.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new PopupLayoutListener(this);
    private final PopupWindow.OnDismissListener layoutListenerRemover = new PopupDismissListener(this, layoutListener);
    private boolean forceShowIcon;
    private boolean showTitle;
    private int gravity;
    private int horizontalOffset;
    private int verticalOffset;

    StandardMenuPopup(Context context, MenuBuilder menu, View anchorView, int popupStyleAttr, boolean overflowOnly) {
        this.context = context;
        this.anchorView = anchorView;
        this.popupStyleAttr = popupStyleAttr;
        this.overflowOnly = overflowOnly;
        this.popup = new ListWindow(context, popupStyleAttr);
        setMenu(menu);
    }

    @Override
    public final void setMenu(MenuBuilder menu) {
        // A null menu or the menu already held is ignored, so the adapter and the presenter
        // registration happen once per new menu.
        if (menu != null && menu != this.menu) {
            this.menu = menu;
            adapter = new MenuAdapter(menu, overflowOnly);
            adapter.forceShowIcon = forceShowIcon;
            menu.addMenuPresenter(this);
        }
    }

    @Override
    public final void refresh() {
        // Already showing: nothing is rebuilt, so changed offsets, gravity or title take effect
        // only on the next show.
        if (isAttached()) {
            return;
        }
        if (anchorView == null) {
            throw new IllegalStateException("StandardMenuPopup cannot be used without an anchor");
        }
        popup.setAnchorView(anchorView);
        popup.setAdapter(adapter);
        popup.setOnItemClickListener(this);
        popup.setOnDismissListener(this);
        popup.setModal(true);
        // The width is measured with half the display width as its bound, 540 on a 1080-pixel-wide
        // display.
        popup.setContentWidth(measureContentWidth(adapter, context, context.getResources().getDisplayMetrics().widthPixels / 2));
        popup.setDropDownGravity(gravity);
        popup.setHorizontalOffset(horizontalOffset);
        popup.setVerticalOffset(verticalOffset);
        // The title view is set only when titles are asked for and the menu has a header title.
        if (showTitle && menu.headerTitle != null) {
            TextView title = new TextView(context);
            title.setText(menu.headerTitle);
            popup.setPromptView(title);
        }
        anchorView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        popup.show();
    }

    @Override
    public final void onDismiss() {
        // Runs for every dismissal, since refresh set this object as the popup's dismiss listener.
        menu.close();
        layoutListenerRemover.onDismiss();
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    @Override
    public final boolean onSubMenuSelected(SubMenuBuilder subMenu) {
        // No visible items: nothing opens, and false tells the caller the submenu was not handled.
        if (!subMenu.hasVisibleItems()) {
            return false;
        }
        MenuPopupHelper helper = new MenuPopupHelper(context, subMenu, anchorView, overflowOnly, popupStyleAttr);
        helper.gravity = gravity;
        helper.setCallback(callback);
        helper.setForceShowIcon(hasVisibleIcon(subMenu));
        MenuPopupBase subPopup = helper.getPopup();
        // Cascading shifts the submenu right by this popup's width: offset 16 and width 300 give
        // 316.
        subPopup.setHorizontalOffset(cascading ? horizontalOffset + popup.getWidth() : horizontalOffset);
        subPopup.setVerticalOffset(verticalOffset);
        if (!cascading) {
            // The submenu takes this popup's place and its dismiss listener.
            helper.dismissListener = dismissListener;
            dismissListener = null;
            menu.close(false);
        }
        helper.tryShow();
        if (callback != null) {
            callback.onOpenSubMenu(subMenu);
        }
        return true;
    }

    @Override
    public final boolean flagActionItems() {
        return false;
    }

    @Override
    public final void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        // Closing events for any other menu are ignored.
        if (menu != this.menu) {
            return;
        }
        dismiss();
        if (callback != null) {
            callback.onCloseMenu(menu, allMenusAreClosing);
        }
    }

    @Override
    public final void setCallback(MenuCallback2 callback) {
        this.callback = callback;
    }

    @Override
    public final void updateMenuView() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void dismiss() {
        // Only a showing popup is dismissed; that dismissal calls onDismiss through the listener
        // set in refresh.
        if (isAttached()) {
            popup.dismiss();
        }
    }

    @Override
    public final ListView getListView() {
        return popup.getListView();
    }

    @Override
    public final boolean isAttached() {
        return popup.isShowing();
    }

    @Override
    public final void setForceShowIcon(boolean forceShow) {
        forceShowIcon = forceShow;
        // The adapter is null until setMenu receives a non-null menu; the flag is kept and copied
        // to the adapter when it is made.
        if (adapter != null) {
            adapter.forceShowIcon = forceShow;
        }
    }

    @Override
    public final void setAnchorView(View anchor) {
        anchorView = anchor;
    }

    @Override
    public final void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        dismissListener = listener;
    }

    @Override
    public final void setVerticalOffset(int yOffset) {
        verticalOffset = yOffset;
    }

    @Override
    public final void setHorizontalOffset(int xOffset) {
        horizontalOffset = xOffset;
    }

    @Override
    public final void setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
    }

    @Override
    public final void setGravity(int gravity) {
        this.gravity = gravity;
    }

    /** The list popup; the layout listener reads whether it is modal. */
    static final class ListWindow extends ListPopupWindow {
        /**
         * Mirrors the last value passed to setModal; refresh always passes true.
         */
        boolean modal;

        ListWindow(Context context, int styleAttr) {
            super(context, null, styleAttr);
        }

        @Override
        public void setModal(boolean modal) {
            this.modal = modal;
            super.setModal(modal);
        }
    }
}
