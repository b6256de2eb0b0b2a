/*
 * Action bar built on a Toolbar through a DecorToolbar wrapper: most calls forward to the wrapper,
 * and the window callback is wrapped and handed to it at construction. The menu is wired lazily:
 * ensureMenu installs panel and menu callbacks on the toolbar once and then returns its menu,
 * while invalidateOptionsMenu reschedules the menuUpdater refresh on the toolbar's next animation
 * frame. Menu visibility changes are deduplicated before listeners are told.
 */
package unnamed;

import android.content.Context;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.Window;

import java.util.ArrayList;

public final class ToolbarActionBar extends BaseActionBar {

    final DecorToolbar toolbarWrapper;

    public final Window.Callback windowCallback;

    /**
     * Set once ensureMenu has installed the callbacks, so later calls go straight to fetching the
     * menu.
     */
    private boolean menuCallbackSet;

    boolean menuPrepared;

    /**
     * The last visibility passed to listeners; a repeat of the same value is dropped.
     */
    private boolean lastMenuVisibility;

    private final ArrayList<MenuVisibilityListener> menuListeners = new ArrayList<>();

    private final Runnable menuUpdater = new PanelMenuRefresher(this);

    private final ToolbarItemClickHandler menuCallback = new ToolbarItemClickHandler(this);

    public ToolbarActionBar(Toolbar toolbar, CharSequence charSequence, Window.Callback callback) {
        this.toolbarWrapper = new ToolbarWrapperImpl(toolbar, false);
        // The same wrapped callback is kept here and set on the wrapper.
        this.windowCallback = new ToolbarCallbackWrapper(this, callback);
        ((ToolbarWrapperImpl) this.toolbarWrapper).windowCallback = this.windowCallback;
        toolbar.u = this.menuCallback;
        this.toolbarWrapper.setWindowTitle(charSequence);
    }

    @Override
    public final boolean closeOptionsMenu() {
        return this.toolbarWrapper.hideOverflowMenu();
    }

    @Override
    public final boolean collapseActionView() {
        // Returns false without acting when no action view is expanded.
        if (!this.toolbarWrapper.hasExpandedActionView()) {
            return false;
        }
        this.toolbarWrapper.collapseActionView();
        return true;
    }

    @Override
    public final void dispatchMenuVisibilityChanged(boolean z) {
        if (z != this.lastMenuVisibility) {
            this.lastMenuVisibility = z;
            // Listeners get no argument and are called only when the value actually flips.
            int size = this.menuListeners.size();
            for (int i = 0; i < size; i++) {
                this.menuListeners.get(i).onMenuVisibilityChanged();
            }
        }
    }

    @Override
    public final int getDisplayOptions() {
        return ((ToolbarWrapperImpl) this.toolbarWrapper).displayOptions;
    }

    @Override
    public final Context getThemedContext() {
        return this.toolbarWrapper.getContext();
    }

    @Override
    public final boolean invalidateOptionsMenu() {
        ((ToolbarWrapperImpl) this.toolbarWrapper).toolbar.removeCallbacks(this.menuUpdater);
        // Removing any pending run before posting collapses several invalidations within one frame
        // into a single refresh.
        ViewUtils.postOnAnimation(((ToolbarWrapperImpl) this.toolbarWrapper).toolbar, this.menuUpdater);
        return true;
    }

    /**
     * Drops a refresh still pending from invalidateOptionsMenu.
     */
    @Override
    public final void onDestroy() {
        ((ToolbarWrapperImpl) this.toolbarWrapper).toolbar.removeCallbacks(this.menuUpdater);
    }

    @Override
    public final boolean onKeyShortcut(int i, KeyEvent keyEvent) {
        Menu ensureMenu = ensureMenu();
        if (ensureMenu != null) {
            // Qwerty mode is on unless the keyboard type is 1, KeyCharacterMap.NUMERIC; a null
            // event uses device id -1, the virtual keyboard.
            ensureMenu.setQwertyMode(KeyCharacterMap.load(keyEvent != null ? keyEvent.getDeviceId() : -1).getKeyboardType() != 1);
            return ensureMenu.performShortcut(i, keyEvent, 0);
        }
        return false;
    }

    @Override
    public final boolean onMenuKeyEvent(KeyEvent keyEvent) {
        // Opens the overflow only on key-up (action 1), yet reports every menu key event as
        // handled.
        if (keyEvent.getAction() == 1) {
            openOptionsMenu();
        }
        return true;
    }

    @Override
    public final boolean openOptionsMenu() {
        return this.toolbarWrapper.showOverflowMenu();
    }

    @Override
    public final void setDefaultDisplayHomeAsUpEnabled(boolean z) {
    }

    @Override
    public final void enableHomeAsUp(boolean z) {
        updateFlags(4, 4);
    }

    @Override
    public final void setShowHideAnimationEnabled(boolean z) {
    }

    @Override
    public final void setTitle(CharSequence charSequence) {
        this.toolbarWrapper.setTitle(charSequence);
    }

    @Override
    public final void setWindowTitle(CharSequence charSequence) {
        this.toolbarWrapper.setWindowTitle(charSequence);
    }

    @Override
    public final void refreshConfiguration() {
    }

    @Override
    public final void showHome() {
        updateFlags(2, 2);
    }

    @Override
    public final void clearHomeIndicator() {
        this.toolbarWrapper.setNavigationIcon(null);
    }

    public final Menu ensureMenu() {
        // The first call registers PanelCallback and ToolbarMenuCallback on the toolbar and, if
        // present, on its ActionMenuView.
        if (!this.menuCallbackSet) {
            DecorToolbar wrapper = this.toolbarWrapper;
            PanelCallback panelCallback = new PanelCallback(this);
            ToolbarMenuCallback toolbarMenuCallback = new ToolbarMenuCallback(this);
            Toolbar toolbar = ((ToolbarWrapperImpl) wrapper).toolbar;
            toolbar.s = panelCallback;
            toolbar.t = toolbarMenuCallback;
            ActionMenuView actionMenuView = toolbar.a;
            if (actionMenuView != null) {
                actionMenuView.j(panelCallback, toolbarMenuCallback);
            }
            this.menuCallbackSet = true;
        }
        return ((ToolbarWrapperImpl) this.toolbarWrapper).toolbar.h();
    }

    public final void updateFlags(int options, int mask) {
        DecorToolbar wrapper = this.toolbarWrapper;
        // Keeps the bits outside mask and takes the bits inside it from options; for example,
        // displayOptions 10 with updateFlags(4, 4) gives 4 | (10 & ~4) = 14.
        wrapper.setDisplayOptions((options & mask) | (((ToolbarWrapperImpl) wrapper).displayOptions & (~mask)));
    }
}
