/*
 * Builds the fragment's component lazily and runs its injection step once, on the first attach.
 * Either onAttach wraps the host context the first time only. get() creates the component manager
 * with double-checked locking, and the volatile field lets other threads see it fully built.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/** The top layout fragment's base: it builds the fragment's component lazily and injects once, on the first attach. */
class TopLayoutFragmentBase extends BaseFragment implements ComponentManager {
  public ContextWrapper hostContext;
  private volatile FragmentComponentProvider componentManager;
  private final Object componentLock = new Object();
  private boolean injected = false;

  private void injectIfNeeded() {
    if (hostContext == null) {
      hostContext = FragmentComponentProvider.createContextWrapper(super.y(), this);
      // The flag keeps get() from running here again if hostContext is later set back to null.
      if (!injected) {
        injected = true;
        get();
        StorageIndicatorFragment2 fragment = (StorageIndicatorFragment2) this;
      }
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A repeat attach must come from the same activity as the first, whose context hostContext
    // already wraps.
    Preconditions6.checkArgument(hostContext == null || FragmentComponentProvider.findActivity(hostContext) == activity,
        "onAttach called multiple times with different Context! Sting Fragments should not be retained.");
    injectIfNeeded();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    injectIfNeeded();
  }

  @Override
  public final Object get() {
    if (componentManager == null) {
      // A second check under the lock stops two threads from each creating a manager.
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager.get();
  }

  @Override
  public final ViewModelFactory getDefaultViewModelFactory() {
    return FragmentContextProvider.wrapFactory(this, super.getDefaultViewModelFactory());
  }

  protected FragmentComponentProvider createComponentManager() {
    throw null;
  }
}
