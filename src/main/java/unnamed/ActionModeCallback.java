package unnamed;

import android.view.Menu;
import android.view.MenuItem;

/**
 * Callback that interacts with an {@link Event3}.
 */
public interface ActionModeCallback {

    /**
     * Called when the action mode is created.
     *
     * @param mode The mode for which this callback is called.
     * @param menu The menu used to populate action buttons.
     * @return {@code true} if the action mode should be created, {@code false} otherwise.
     */
    boolean onCreateActionMode(Event3 mode, Menu menu);

    /**
     * Called to refresh an action mode's action menu.
     *
     * @param mode The current mode.
     * @param menu The menu used to populate action buttons.
     */
    void onPrepareActionMode(Event3 mode, Menu menu);

    /**
     * Called when an action item is clicked.
     *
     * @param mode The current {@link Event3}.
     * @param item The item that was clicked.
     * @return {@code true} if this item was handled, {@code false} otherwise.
     */
    boolean onActionItemClicked(Event3 mode, MenuItem item);

    /**
     * Called when an action mode is dismissed.
     *
     * @param mode The current mode.
     */
    void onDestroyActionMode(Event3 mode);
}
