/*
 * Adapts a platform ActionMode.Callback to the ActionModeCallback interface. It keeps identity
 * caches so that each Event3 mode maps to one WrappedActionMode and each Menu maps to one
 * WrappedMenu. Repeated callbacks therefore hand the wrapped callback the same wrapper objects.
 */
package unnamed;

import android.content.Context;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import java.util.ArrayList;

public final class ActionModeCallbackWrapper implements ActionModeCallback {
  /**
   * Entries are appended in creation order, and getActionMode searches them linearly by identity.
   */
  final ArrayList<WrappedActionMode> actionModes;
  final ArrayMap2<Menu, Menu> menuCache;
  public final Context context;
  public final ActionMode.Callback callback;

  public ActionModeCallbackWrapper(Context context, ActionMode.Callback callback) {
    this.context = context;
    this.callback = callback;
    this.actionModes = new ArrayList<>();
    this.menuCache = new ArrayMap2<>();
  }

  @Override
  public boolean onCreateActionMode(Event3 mode, Menu menu) {
    throw null;
  }

  @Override
  public void onPrepareActionMode(Event3 mode, Menu menu) {
    throw null;
  }

  @Override
  public boolean onActionItemClicked(Event3 mode, MenuItem item) {
    throw null;
  }

  @Override
  public void onDestroyActionMode(Event3 mode) {
    throw null;
  }

  /**
   * Returns the cached wrapper for this menu or builds and caches one. The menu must be an
   * ExtendedMenu, or the cast throws ClassCastException.
   */
  public Menu getMenuWrapper(Menu menu) {
    Menu wrapper = this.menuCache.get(menu);
    if(wrapper == null) {
      wrapper = new WrappedMenu(this.context, (ExtendedMenu) menu);
      this.menuCache.put(menu, wrapper);
    }

    return wrapper;
  }

  public ActionMode getActionMode(Event3 mode) {
    int i = 0;

    for(int count = this.actionModes.size(); i < count; ++i) {
      WrappedActionMode wrapper = this.actionModes.get(i);
      // The == comparison means two distinct modes that are equal by equals still get separate
      // wrappers.
      if(wrapper != null && wrapper.wrappedMode == mode) {
        return wrapper;
      }
    }

    WrappedActionMode wrapper = new WrappedActionMode(this.context, mode);
    this.actionModes.add(wrapper);
    return wrapper;
  }
}
