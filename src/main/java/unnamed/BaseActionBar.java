/*
 * Declares the action bar operations an activity uses, from menus and key events to the title and
 * home-button display; every method is abstract, so each concrete action bar supplies all of them.
 */
package unnamed;

import android.content.Context;
import android.view.KeyEvent;

/** An activity's action bar: its title, home display, options menu and key handling. */
public abstract class BaseActionBar {
    public abstract boolean closeOptionsMenu();

    public abstract boolean collapseActionView();

    public abstract void dispatchMenuVisibilityChanged(boolean visible);

    public abstract int getDisplayOptions();

    public abstract Context getThemedContext();

    public abstract boolean invalidateOptionsMenu();

    public abstract void onDestroy();

    /**
     * Takes both the key code and the full event, where onMenuKeyEvent takes only the event.
     */
    public abstract boolean onKeyShortcut(int keyCode, KeyEvent event);

    public abstract boolean onMenuKeyEvent(KeyEvent event);

    public abstract boolean openOptionsMenu();

    public abstract void setDefaultDisplayHomeAsUpEnabled(boolean enabled);

    public abstract void enableHomeAsUp(boolean enabled);

    public abstract void setShowHideAnimationEnabled(boolean enabled);

    public abstract void setTitle(CharSequence title);

    public abstract void setWindowTitle(CharSequence title);

    public abstract void refreshConfiguration();

    public abstract void showHome();

    public abstract void clearHomeIndicator();
}
