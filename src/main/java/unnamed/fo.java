package unnamed;

import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Runs an action once its fragment has been attached (after the fragment's onAttach), then stops
 * listening to the fragment manager.
 */
public final class fo extends FragmentManager.FragmentLifecycleCallbacks {
  private final es fragment;
  private final Runnable action;

  public fo(es fragment, Runnable action) {
    this.fragment = fragment;
    this.action = action;
  }

  @Override
  public final void onFragmentAttached(FragmentManager manager, Fragment attached, Context context) {
    if (attached == fragment) {
      manager.unregisterFragmentLifecycleCallbacks(this);
      action.run();
    }
  }
}
