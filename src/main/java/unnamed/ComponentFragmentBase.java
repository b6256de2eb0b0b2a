/*
 * Fragment base that builds its component lazily and wraps its context. Both onAttach overloads
 * call ensureContextWrapper, which creates the wrapper once from the base context and, on that
 * first pass, calls get() so the component exists before it is used. get() creates the component
 * manager through createComponentManager under double-checked locking. The layout inflater and the
 * default view-model factory are both routed through wrappers built with this fragment, and the
 * Activity overload first checks that a re-attach targets the activity behind the existing
 * wrapper.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

/** Fragment base class that supplies a generated component and wraps its context. */
class ComponentFragmentBase extends BaseDialogFragment implements ComponentManager {

  public ContextWrapper contextWrapper;

  /** Provider for the internal component object. */
  private volatile FragmentComponentProvider componentManager;

  /**
   * Guards the one-time creation in get(); because componentManager is volatile, readers can skip
   * this lock once it is set.
   */
  private final Object componentLock = new Object();
  /**
   * Set before the first get() in ensureContextWrapper, so that path requests the component at
   * most once.
   */
  private boolean injected = false;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // A null wrapper means this is the first attach; otherwise the activity behind the existing
    // wrapper must be this one, or the check fails with the given message.
    Checks.checkState(
        contextWrapper == null || FragmentComponentProvider.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Sting Fragments should not be retained.");
    ensureContextWrapper();
  }

  @Override
  public final Object get() {
    // The unlocked read avoids locking after creation, and the second read under the lock keeps
    // two threads from both creating a manager.
    if (componentManager == null) {
      synchronized (this.componentLock) {
        if (this.componentManager == null) {
          this.componentManager = createComponentManager();
        }
      }
    }
    return this.componentManager.get();
  }

  /** Creates a component manager handle for the given Fragment. */
  protected FragmentComponentProvider createComponentManager() {
    // This body throws a NullPointerException, so get() can succeed only in a subclass that
    // overrides this method.
    throw null;
  }

  @Override
  public final ViewModelFactory getDefaultViewModelFactory() {
    return FragmentContextProvider.wrap(this, super.getDefaultViewModelFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return LayoutInflater.from(
        FragmentComponentProvider.createInflaterContextWrapper(super.onGetLayoutInflater(savedInstanceState),
            this));
  }

  private final void ensureContextWrapper() {
    // Runs once per instance; later attaches keep the first wrapper, which is why
    // onAttach(Activity) checks which activity it belongs to.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentProvider.createContextWrapper(super.getContext(), this);
      if (!injected) {
        injected = true;
        get();
        OnboardingDialogFragment fragment = (OnboardingDialogFragment) this;
      }
    }
  }

  public ComponentFragmentBase() {
  }
}
