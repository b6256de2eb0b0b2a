/*
 * Relays menu events from a menu to the window callback of the ToolbarActionBar it was built with,
 * and handles no item clicks itself.
 */
package unnamed;

import android.view.MenuItem;

final class ToolbarMenuCallback implements MenuCallback {
   final ToolbarActionBar presenter;

   public ToolbarMenuCallback(ToolbarActionBar presenter) {
      this.presenter = presenter;
   }

   @Override
   public final boolean onMenuItemClick(MenuBuilder menu, MenuItem item) {
      // Returning false leaves every item click unhandled by this callback.
      return false;
   }

   @Override
   public final void onMenuDestroyed(MenuBuilder menu) {
      // Without a window callback nothing happens. With one, a showing overflow menu is reported
      // closed as panel 108. Otherwise the menu is reported open as panel 108, but only if
      // preparing panel 0 succeeds.
      if (this.presenter.windowCallback != null) {
         if (this.presenter.toolbarWrapper.isOverflowMenuShowing()) {
            this.presenter.windowCallback.onPanelClosed(108, menu);
         } else if (this.presenter.windowCallback.onPreparePanel(0, null, menu)) {
            this.presenter.windowCallback.onMenuOpened(108, menu);
         }
      }
   }
}
