package unnamed;

import com.google.android.apps.cameralite.uistate.modeswitcher.ModeListView;

/**
 * Holds the mode list view this peer is bound to.
 *
 */
public class ModeListViewHolder {

  public ModeListViewHolder() {
    // Injection runs in this constructor, before any subclass field is initialised.
    ViewInjector.inject(this);
  }

  public ModeListView modeListView;
}
