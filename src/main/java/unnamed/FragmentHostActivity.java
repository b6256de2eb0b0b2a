package unnamed;

import androidx.activity.OnBackPressedDispatcher;

/**
 * An activity that hosts fragments through an ActivityHost: h is its back-press dispatcher, e the
 * lifecycle registry that its getLifecycle() gives, c() its view-model store, h() rebuilds its
 * options menu and i() is its hook for a fragment's attach.
 */
public abstract class FragmentHostActivity extends BaseActivity {
  public final OnBackPressedDispatcher h = getOnBackPressedDispatcher();
  public final FragmentLifecycleRegistry e = getLifecycle();

  @Override
  public abstract FragmentLifecycleRegistry getLifecycle();

  public final ao c() {
    return new ao(getViewModelStore());
  }

  public final void h() {
    invalidateOptionsMenu();
  }

  /** Called when a fragment attaches to this activity; the app's activities don't react to it. */
  public void i() {}
}
