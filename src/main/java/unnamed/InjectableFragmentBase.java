/*
 * Fragment base that wires component injection into attachment. Both onAttach overloads create the
 * context wrapper on the first attach, and on that first pass only they call get(). get builds the
 * component manager once under a lock and returns its component. The activity overload also checks
 * that a repeated attach uses the same activity as the existing wrapper.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

class InjectableFragmentBase extends TracedFragmentBase implements ComponentManager {

  /**
   * Stays null until the first attach; once set, it is never recreated here.
   */
  public ContextWrapper contextWrapper;
  /**
   * Declared volatile so the unlocked first check in get sees a fully built manager.
   */
  private volatile FragmentComponentProvider componentManager;
  private final Object componentLock = new Object();
  /**
   * Ensures the get() call during attach runs at most once per instance.
   */
  private boolean injected = false;

  public InjectableFragmentBase() {}

  private void ensureComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentProvider.createContextWrapper(super.getContext(), this);
      if (!injected) {
        injected = true;
        get();
        // The cast throws ClassCastException unless the instance is a NightModeOverlayFragment.
        NightModeOverlayFragment fragment = (NightModeOverlayFragment) this;
      }
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The first attach passes because the wrapper is still null; later attaches must resolve to
    // the same activity.
    Checks.checkState(
        contextWrapper == null
            || FragmentComponentProvider.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Sting Fragments should not be retained.");
    ensureComponentContext();
  }

  @Override
  public final Object get() {
    // Lazily creates the component manager once, using double-checked locking.
    if (componentManager == null) {
      synchronized (componentLock) {
        // The second check inside the lock stops two racing threads from each creating a manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager.get();
  }

  @Override
  public final ViewModelFactory getDefaultViewModelFactory() {
    return FragmentContextProvider.getFactory(this, super.getDefaultViewModelFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
  }

  protected FragmentComponentProvider createComponentManager() {
    // Subclasses must override this method; the base version throws NullPointerException, which
    // get would raise.
    throw null;
  }

}
