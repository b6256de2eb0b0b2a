/*
 * Base fragment that records a context wrapper and lazily builds a component manager. X() and f()
 * both call injectIfNeeded(), so whichever runs first sets contextWrapper from udm.e and calls
 * a(). The later call finds the wrapper already set and does nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

class InjectingFragment2 extends jmy implements udp {
  private boolean injected = false;
  /**
   * volatile makes the double-checked locking in a() sound: another thread cannot see a partly
   * built manager.
   */
  private volatile udm component;
  // lock used to ensure thread-safe creation of the component object.
  private final Object lock = new Object();
  public ContextWrapper contextWrapper;

  public InjectingFragment2() {}

  private final void injectIfNeeded() {
    if (contextWrapper == null) {
      contextWrapper = udm.e(super.y(), this);
      if (!injected) {
        injected = true;

        a();
        SearchFragment searchFragment = (SearchFragment) this;
      }
    }
  }

  @Override
  public void X(Activity activity) {
    super.X(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Once a wrapper is set, a later call must pass the same activity that udm.g returns for it,
    // or the check fails.
    Preconditions6.checkArgument(
        contextWrapper == null || udm.g(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Sting Fragments should "
            + "not be retained.");
    injectIfNeeded();
  }

  @Override
  public final Object a() {
    // Double-checked locking: the component is created once, lazily, and the lock is skipped
    // once it exists.
    if (component == null) {
      synchronized (lock) {
        if (component == null) {
          component = createComponentManager();
        }
      }
    }
    return component.a();
  }

  protected udm createComponentManager() {
    throw null;
  }

  @Override
  public final aj aX() {
    return kbg.E(this, super.aX());
  }

  @Override
  public void f(Context context) {
    super.f(context);
    injectIfNeeded();
  }
}
