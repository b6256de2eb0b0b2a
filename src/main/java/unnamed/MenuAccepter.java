/*
 * Consumer that casts its argument to ModeButtonsFragment and passes the stored menu to its af
 * method; it fits LensResultsController.withResultFragment, which only supplies
 * ModeButtonsFragment instances.
 */
package unnamed;

import android.view.Menu;

import java.util.function.Consumer;

// Hands the options menu to a result fragment.
public final class MenuAccepter implements Consumer {
    public final Menu menu;

    public MenuAccepter(Menu menu) {
        this.menu = menu;
    }

    @Override
    public final void accept(Object obj) {
        Menu menu = this.menu;
        ModeButtonsFragment modeButtonsFragment = (ModeButtonsFragment) obj;
        modeButtonsFragment.af(menu);
    }
}
