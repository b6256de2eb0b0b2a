/*
 * Gives a fragment a lazily built component. Attaching through f or X creates the component
 * context wrapper once, checks that any later attach comes from the same activity, and triggers a
 * single injection by calling a(). a() creates the component manager on first use and returns its
 * component, and get() returns the same.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/** Base class for a {@code Fragment} that has a hilt component. */
class HiltFragmentBase extends jmy implements udp {

  /**
   * Volatile so that the unlocked first read in a() sees a manager published by another thread.
   */
  private volatile FragmentComponentProvider componentManager;
  private final Object componentLock = new Object();
  private boolean injected = false;
  public ContextWrapper componentContext;

  public HiltFragmentBase() {}

  @Override
  public final aj aX() {
    androidx.lifecycle.ViewModelProvider.Factory superFactory = super.aX();
    return FragmentContextProvider.getFragmentFactory(this, superFactory);
  }

  @Override
  public void f(Context context) {
    super.f(context);
    injectIfNeeded();
  }

  @Override
  public void X(Activity activity) {
    super.X(activity);
    // A second attach must resolve to the same activity as the existing wrapper, or checkState
    // fails with the message below.
    ContextWrapper wrapper = componentContext;
    Checks.checkState(
        wrapper == null || FragmentComponentProvider.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Sting Fragments should"
            + " not be retained.");

    injectIfNeeded();
  }

  private void injectIfNeeded() {
    if (componentContext == null) {
      // Set only while null, so the wrapper and the injection below happen once per instance.
      componentContext = FragmentComponentProvider.createContextWrapper(super.y(), this);
      if (!injected) {
        injected = true;
        a();
        // Fails fast if this base is used by another fragment.
        ModeListScrollerFragment fragment = (ModeListScrollerFragment) this;
      }
    }
  }

  @Override
  public final Object a() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Checked again under the lock so that two racing threads create only one manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager.get();
  }

  /** The fragment's component, as the component manager's get() gives it. */
  public final Object get() {
    return a();
  }

  protected FragmentComponentProvider createComponentManager() {
    throw null;
  }
}
