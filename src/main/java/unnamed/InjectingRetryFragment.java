package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * The injecting base of RetryFragment: on the first attach it wraps the fragment's context for its
 * component (contextWrapper) and builds the component, which a() hands out.
 */
class InjectingRetryFragment extends BaseFragment implements udp {

  private volatile udm componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  /** The fragment's context, wrapped for its component; null until the fragment is attached. */
  public ContextWrapper contextWrapper;

  /** Creates the component manager of the fragment; the fragment writes it. */
  protected udm createComponentManager() {
    throw null;
  }

  private void initContextWrapper() {
    // super.y() is used because the fragment overrides y() to return the wrapped context.
    if (this.contextWrapper == null) {
      Context context = super.y();
      this.contextWrapper = udm.e(context, this);

      if (!injected) {
        injected = true;
        a();
        RetryFragment fragment = (RetryFragment) this;
      }
    }
  }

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
  public void f(Context context) {
    super.f(context);
    initContextWrapper();
  }
}
