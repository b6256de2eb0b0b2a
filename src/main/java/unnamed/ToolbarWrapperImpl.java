/*
 * Adapts a Toolbar to the window decor's DecorToolbar calls. Titles go to the toolbar's title view
 * and the icon to its navigation button. Menu, overflow and popup calls go to the toolbar's menu
 * view and ActionMenuPresenter, and each one checks first that these exist yet. Which of the two
 * views show depends on both the display options and whether a navigation drawable is set, and
 * updateViews recomputes this after either changes. A title given through setTitle sticks, so
 * later window titles no longer replace it.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.View;
import android.view.Window;

/** The window decor's view of a Toolbar: title, navigation icon, display options and the action menu's overflow. */
final class ToolbarWrapperImpl implements DecorToolbar {
    /** ActionBar display options: home as up (4) shows the navigation button, show title (8) the title. */
    private static final int HOME_AS_UP = 4;
    private static final int SHOW_TITLE = 8;

    final Toolbar toolbar;
    Window.Callback windowCallback;
    /**
     * Starts with only the title shown, so the navigation button stays hidden until the options
     * include 4.
     */
    int displayOptions = SHOW_TITLE;
    /**
     * Set by setTitle; once true, setWindowTitle leaves the title alone.
     */
    private boolean titleSet;

    ToolbarWrapperImpl(Toolbar toolbar, boolean style) {
        this.toolbar = toolbar;
    }

    /**
     * Follows the menu view to its menu, and gives null while either has not been made yet.
     */
    private MenuItemImpl expandedItem() {
        MenuBuilder menu = toolbar.a == null ? null : toolbar.a.a;
        return menu == null ? null : menu.expandedItem;
    }

    @Override
    public boolean canShowOverflowMenu() {
        return toolbar.getVisibility() == View.VISIBLE && toolbar.a != null && toolbar.a.b;
    }

    @Override
    public void collapseActionView() {
        MenuItemImpl item = expandedItem();
        if (item != null) {
            item.collapseActionView();
        }
    }

    @Override
    public void dismissPopupMenus() {
        if (toolbar.presenter != null) {
            toolbar.presenter.hideAllPopups();
        }
    }

    @Override
    public boolean hasExpandedActionView() {
        return expandedItem() != null;
    }

    @Override
    public boolean hasOverflowMenu() {
        // The overflow holds the menu's non-action items, so an empty list means there is no
        // overflow.
        return toolbar.presenter != null && !toolbar.presenter.menu.getNonActionItems().isEmpty();
    }

    @Override
    public boolean isOverflowMenuShowing() {
        return toolbar.presenter != null && toolbar.presenter.isOverflowMenuShowing();
    }

    @Override
    public void setIcon(int iconResId) {
        // A resource id of 0 clears the drawable, which also hides the navigation button.
        setNavigationIcon(iconResId == 0 ? null : toolbar.getContext().getDrawable(iconResId));
    }

    @Override
    public void setMenu(Menu menu, MenuCallback2 callback) {
        // The callback is stored before h() runs, so h() hands it to the menu view; h() also
        // copies the menu view's presenter callback to the presenter that setMenu just made.
        toolbar.s = callback;
        toolbar.setMenu((MenuBuilder) menu);
        toolbar.h();
    }

    @Override
    public void setWindowCallback(Window.Callback callback) {
        windowCallback = callback;
    }

    @Override
    public void setWindowTitle(CharSequence title) {
        // Window titles only fill in until a title is set directly.
        if (!titleSet) {
            toolbar.titleView.setText(title);
        }
    }

    @Override
    public boolean showOverflowMenu() {
        return toolbar.presenter != null && toolbar.presenter.showOverflowMenu();
    }

    @Override
    public boolean hideOverflowMenu() {
        return toolbar.presenter != null && toolbar.presenter.dismissPopups();
    }

    @Override
    public Context getContext() {
        return toolbar.getContext();
    }

    @Override
    public void setTitle(CharSequence title) {
        titleSet = true;
        toolbar.titleView.setText(title);
    }

    @Override
    public void setNavigationIcon(Drawable icon) {
        toolbar.navigationButton.setImageDrawable(icon);
        // Visibility depends on the drawable, so it must be recomputed after the drawable changes.
        updateViews();
    }

    @Override
    public void setDisplayOptions(int options) {
        displayOptions = options;
        updateViews();
    }

    private void updateViews() {
        // With options 12 (4 | 8) and a drawable set, both views show; with options 12 and no
        // drawable, only the title shows; with 4 alone, the title hides.
        boolean showNavigation = (displayOptions & HOME_AS_UP) != 0 && toolbar.navigationButton.getDrawable() != null;
        toolbar.navigationButton.setVisibility(showNavigation ? View.VISIBLE : View.GONE);
        toolbar.titleView.setVisibility((displayOptions & SHOW_TITLE) != 0 ? View.VISIBLE : View.GONE);
    }
}
