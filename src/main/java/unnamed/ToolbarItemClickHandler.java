package unnamed;

import android.view.MenuItem;

/** Hands a toolbar's item clicks to the window callback as options-menu selections. */
final class ToolbarItemClickHandler implements MenuItem.OnMenuItemClickListener {
    private final ToolbarActionBar actionBar;

    ToolbarItemClickHandler(ToolbarActionBar actionBar) {
        this.actionBar = actionBar;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return actionBar.windowCallback.onMenuItemSelected(0, item);
    }
}
