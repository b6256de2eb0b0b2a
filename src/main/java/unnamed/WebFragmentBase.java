package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * The injecting base of WebFragment (the first commit names it BaseFragment, as it does the app's
 * plain fragment base): on the first attach it wraps the host's context as the fragment's
 * component context (host) and makes the fragment's component through createComponentManager().
 */
class WebFragmentBase extends BaseFragment implements udp {
  private volatile udm componentManager;
  private final Object componentLock = new Object();
  public ContextWrapper host;
  private boolean injected = false;

  /** Only the first of the two attach callbacks does the work. */
  private void inject() {
    if (host == null) {
      host = udm.e(super.y(), this);
      if (!injected) {
        injected = true;
        a();
        WebFragment webFragment = (WebFragment) this;
      }
    }
  }

  @Override
  public void X(Activity activity) {
    super.X(activity);
    // A later attach must come from the activity the component context was made for.
    Preconditions6.checkArgument(host == null || udm.g(host) == activity,
        "onAttach called multiple times with different Context! Sting Fragments should not be retained.");
    inject();
  }

  @Override
  public void f(Context context) {
    super.f(context);
    inject();
  }

  @Override
  public final Object a() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager.a();
  }

  /** The fragment makes its own component manager. */
  protected udm createComponentManager() {
    throw null;
  }
}
