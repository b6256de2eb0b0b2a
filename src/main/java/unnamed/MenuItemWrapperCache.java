/*
 * Returns a MenuItemWrapperICS wrapper for a support menu item, keeping one wrapper per item in a
 * map so repeated calls return the same object. Any other menu item is returned unchanged.
 */
package unnamed;

import android.content.Context;
import android.view.MenuItem;
import androidx.appcompat.view.menu.MenuItemWrapperICS;
import androidx.collection.SimpleArrayMap;
import androidx.core.internal.view.SupportMenuItem;

class MenuItemWrapperCache {
    final Context context;
    public SimpleArrayMap<SupportMenuItem, MenuItem> wrapperCache;

    public MenuItemWrapperCache(Context context) {
        this.context = context;
    }

    final MenuItem getMenuItemWrapper(final MenuItem menuItem) {
        if (menuItem instanceof SupportMenuItem) {
            final SupportMenuItem supportMenuItem = (SupportMenuItem) menuItem;
            // The map is created lazily, so it stays null until the first support item arrives.
            if (this.wrapperCache == null) {
                this.wrapperCache = new SimpleArrayMap<>();
            }
            MenuItem wrapper = this.wrapperCache.get(menuItem);
            // On a miss a wrapper is built and stored; this method never removes entries and uses
            // no locking.
            if (wrapper == null) {
                wrapper = new MenuItemWrapperICS(this.context, supportMenuItem);
                this.wrapperCache.put(supportMenuItem, wrapper);
            }

            return wrapper;
        }
        return menuItem;
    }
}
