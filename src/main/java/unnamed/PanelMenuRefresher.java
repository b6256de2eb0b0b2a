/*
 * Clears the menu and lets the window callback create and prepare it again for panel 0.
 */
package unnamed;

import android.view.Menu;

/**
 * Rebuilds the panel menu of the owning action bar from its window callback.
 */
final class PanelMenuRefresher implements Runnable {
    final ToolbarActionBar owner;

    public PanelMenuRefresher(ToolbarActionBar owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Menu menu = this.owner.ensureMenu();
        MenuBuilder menuBuilder = null;
        // Only a MenuBuilder can pause change notifications; any other Menu type is rebuilt
        // without pausing.
        MenuBuilder menuBuilder2 = true == menu instanceof MenuBuilder ? (MenuBuilder) menu : menuBuilder;
        if (menuBuilder2 != null) {
            menuBuilder2.stopDispatchingItemsChanged();
        }
        try {
            menu.clear();
            // If either callback declines, the menu is cleared so no partly built items remain;
            // the finally block resumes notifications even when a callback throws.
            if (!this.owner.windowCallback.onCreatePanelMenu(0, menu) || !this.owner.windowCallback.onPreparePanel(0, null, menu)) {
                menu.clear();
            }
        } finally {
            if (menuBuilder2 != null) {
                menuBuilder2.startDispatchingItemsChanged();
            }
        }
    }
}
