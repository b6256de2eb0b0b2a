/*
 * Callback for a MenuBuilder: item clicks return a boolean, and teardown is reported separately.
 */
package unnamed;

import android.view.MenuItem;

public interface MenuCallback {
    public boolean onMenuItemClick(MenuBuilder menu, MenuItem item);

    public void onMenuDestroyed(MenuBuilder menu);
}
