package unnamed;

import androidx.lifecycle.ViewModelStore;

/** The view-model store of a fragment host (FragmentHostActivity.c()). */
public final class ao {
  public final ViewModelStore store;

  public ao(ViewModelStore store) {
    this.store = store;
  }
}
