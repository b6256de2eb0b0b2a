package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * Base class for Fragment components.
 * Provides dependency injection capabilities via its component manager.
 */
class FragmentComponentBase extends jmy implements udp {

  private volatile udm componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  /**
   * The wrapped context for this fragment.
   */
  public ContextWrapper contextWrapper;

  public FragmentComponentBase() {
    super();
  }

  /**
   * Creates the component manager for this fragment.
   * Subclasses should override to provide their own implementation.
   *
   * @return the component manager
   */
  protected udm createComponentManager() {
    throw null;
  }

  private void initContextWrapper() {
    // super.y() is used because subclasses override y() to return the wrapped context.
    if (this.contextWrapper == null) {
      Context context = super.y();
      this.contextWrapper = udm.e(context, this);

      if (!injected) {
        injected = true;
        a();
        ShutterControlsFragment fragment = (ShutterControlsFragment) this;
      }
    }
  }

  /**
   * Called when this Fragment has been attached to an activity.
   * Initializes the context wrapper for dependency injection.
   *
   * @param activity the activity this fragment is attached to
   */
  @Override
  public void X(Activity activity) {
    super.X(activity);
    ContextWrapper cw = this.contextWrapper;
    Preconditions6.checkArgument(cw == null || udm.g(cw) == activity,
        "onAttach called multiple times with different Context! Sting Fragments should not be retained.");
    initContextWrapper();
  }

  @Override
  public final Object a() {
    if (this.componentManager == null) {
      synchronized (this.componentLock) {
        if (this.componentManager == null) {
          this.componentManager = createComponentManager();
        }
      }
    }
    return this.componentManager.a();
  }

  @Override
  public final aj aX() {
    return kbg.E(this, super.aX());
  }

  @Override
  public void f(Context context) {
    super.f(context);
    initContextWrapper();
  }
}
